package H6

/** The app rating view model (R8 name), as the rating sheet (e_2.a) obtains it with viewModel(). */
typealias g_2 = app.rating2.AppRatingViewModel
