package app.podcast.ui2

/** A comment's reaction (R8 name), as the reaction row (e_2.t) draws it. */
typealias G_2 = app.timeline3.ReactionUIModel
