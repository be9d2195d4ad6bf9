package app.home.model2

/** UserDisplayType (R8 name), as the user favorites section's composable names it. */
typealias B0_2 = UserDisplayType
