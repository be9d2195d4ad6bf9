package W9

/** InterestsScreenUIModel (R8 name). */
typealias b_2 = app.interests.ui2.InterestsScreenUIModel
