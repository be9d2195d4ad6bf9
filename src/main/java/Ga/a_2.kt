package Ga

/** A friends-liked episode's UI model (R8 name): the like's id, the friend and the episode. */
typealias a_2 = app.search2.FriendLikedEpisodeUIModel
