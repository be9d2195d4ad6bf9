package episode.ui

/** A chapter row of an episode (its name, start, duration and played / playing flags). */
typealias ChapterModel = app.podcast.ui2.ChapterUIModel
