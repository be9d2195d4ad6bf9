/*
 * Immutable screen model for playlist details, holding playlist and episode section states,
 * display flags, color and one-time UI events.
 */
package playlist.details

import app.common.ToastMessage
import app.feature.AudioBookScreenState
import app.home.model.PlaylistUIModel
import app.events.UiEvent

data class PlaylistDetailsUIModel(
    val playlistSectionState: AudioBookScreenState,
    val episodesSectionState: AudioBookScreenState,
    val isFollowUserEnabled: Boolean,
    val dominantColor: Int?,
    val isHeaderCollapsed: Boolean,
    val actionMessage: UiEvent<*>?,
    val delegateAction: UiEvent<*>?,
    val onSharePlaylist: UiEvent<*>?,
    val requestNotificationPermission: UiEvent<*>?,
    val getPlaylistFans: UiEvent<*>?,
    val networkError: ToastMessage?
) {
    /**
     * A body property, so it is recomputed by copy() but left out of equals, hashCode and
     * toString. The cast fails if the section's data is not a PlaylistUIModel.
     */
    val playlistSectionValue: PlaylistUIModel? =
        playlistSectionState.dataOrNull() as PlaylistUIModel?
}
