package app.podcast.ui2

/** A genre of an episode: one of its categories. */
typealias Genre = app.home.model2.Category
