/*
 * Logs a share_playlist analytics event with the playlist name. It then stores the given image
 * URI, which may be null, as playlistImage in the view-model state.
 */
package app.playlist2

import android.net.Uri
import analytics2.AnalyticsEvent
import app.analytics.AnalyticsTracker

class SharePlaylistWithImage(private val viewModel: PlaylistViewModel , private val playlist: Playlist) {
    suspend operator fun invoke(imageUri: Uri?){
        val tracker = viewModel.playlistMapper
        // The playlist_publish_date key carries the description, or an empty string when it is
        // null.
        val map = mutableMapOf(
            "playlist_name" to playlist.name ,
            "playlist_publish_date" to (playlist.description ?: ""),
        )
        (tracker.analytics.tracker as AnalyticsTracker).track(AnalyticsEvent("share_playlist", map))
        viewModel.updateStateQuietly{
            copy(playlistImage = imageUri)
        }
    }
}
