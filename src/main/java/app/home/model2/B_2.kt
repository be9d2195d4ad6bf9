package app.home.model2

/** EpisodeLayout (R8 name). */
typealias B_2 = app.home.model2.EpisodeLayout
