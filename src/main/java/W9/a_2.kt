package W9

/** InterestItemUIModel (R8 name). */
typealias a_2 = app.interests.ui2.InterestItemUIModel
