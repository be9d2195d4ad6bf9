package sb

/** ReactionUIModel (R8 name). */
typealias i_2 = app.timeline3.ReactionUIModel
