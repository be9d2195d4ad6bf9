package k8

/** FriendLikedEpisode (R8 name). */
typealias F_2 = app.home.model2.FriendLikedEpisode
