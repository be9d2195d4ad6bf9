package A0

/** The rating prompt's handler (R8 name): the app rating view model the rating sheet hands to its content. */
typealias F_2 = app.rating2.AppRatingViewModel
