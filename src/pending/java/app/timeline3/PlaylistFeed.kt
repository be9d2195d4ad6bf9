package app.timeline3

import androidx.appcompat.app.b_2
import app.home.model.PlaylistUIModel

/**
 * Playlist variant of the content held by TimelineFeedUIModel.
 */
data class PlaylistFeed(val playlist: PlaylistUIModel) : b_2()
