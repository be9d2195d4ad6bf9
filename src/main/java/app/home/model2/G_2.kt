package app.home.model2

/** FriendsLikedLayout (R8 name). */
typealias G_2 = app.home.model2.FriendsLikedLayout
