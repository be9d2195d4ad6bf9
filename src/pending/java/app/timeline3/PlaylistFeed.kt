package app.timeline3

import app.timeline3.FeedContent as b_2
import app.home.model.PlaylistUIModel

/**
 * Playlist variant of the content held by TimelineFeedUIModel.
 */
data class PlaylistFeed(val playlist: PlaylistUIModel) : b_2()
