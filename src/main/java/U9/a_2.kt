package U9

/** InterestsUIState (R8 name). */
typealias a_2 = app.interests.ui.InterestsUIState
