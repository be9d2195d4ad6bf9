package app.series

/** The series screen's sheet clicks (the options or the sort sheet): the details screens' [app.podcast.PodcastSheetCallback]. */
typealias SeriesSheetCallback = app.podcast.PodcastSheetCallback
