package Ga

import app.home.model.MinimalUserUIModel
import episode.ui.EpisodeUIModel

/**
 * A friends-liked episode of the home section (R8 name), as the section mapper (e_2.y0) builds it: the like's id,
 * the friend who liked it and the episode's card. (app.search2.FriendLikedEpisodeUIModel carries the other,
 * app.podcast.ui2 episode model, which the section's episode mapper does not build.)
 */
data class a_2(
    @JvmField val id: String,
    @JvmField val friend: MinimalUserUIModel,
    @JvmField val episode: EpisodeUIModel,
)
