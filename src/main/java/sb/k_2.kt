package sb

/** TimelineFeedUIModel (R8 name). */
typealias k_2 = app.timeline3.TimelineFeedUIModel
