/*
 * Reports following or unfollowing the playlist to analytics through the tracker reached via
 * playlistMapper; it changes no state.
 */
package app.playlist2

import analytics2.AnalyticsEvent
import app.analytics.AnalyticsTracker

class FollowPlaylistAction(private val viewModel: PlaylistViewModel , private val playlist: Playlist) {
    suspend operator fun invoke(){
        val tracker = viewModel.playlistMapper.analytics.tracker as AnalyticsTracker
        // A followed playlist logs unfollow_playlist; otherwise follow_playlist also sends
        // followingCount, with null sent as 0.
        if (playlist.isFollowed)
           tracker.track(AnalyticsEvent("unfollow_playlist", mutableMapOf(
                "playlist_name" to playlist.name
            )))
        else
            tracker.track(AnalyticsEvent("follow_playlist", mutableMapOf(
                "playlist_name" to playlist.name,
                "following_count" to (playlist.followingCount ?: 0L)
            )))
    }
}
