package U9

/** InterestsViewModel (R8 name). */
typealias i_2 = app.interests.ui.InterestsViewModel
