/*
 * Builds new playlist screen state from the Playlist given at construction, with kind choosing the
 * change. The changes are: toggle pin, toggle hide, reload, replace the playlist, or add an open
 * event to a timeline profile. The else branch returns a Boolean id comparison rather than a
 * state.
 */
package app.playlist2

import app.home.model2.Playlist
import app.state.UserTimelineProfileUIState
import common.ContentSettings
import app.events.UiEvent

class PlaylistStateUpdater(
    val playlist: Playlist,
    val kind: Int
) : (Any?) -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any {
        return when (kind) {
            // Kinds 0 and 1 flip the flag of the playlist given at construction, not the one
            // already in value.
            0 -> {
                (value as PlaylistUIState).copy(
                    playlist = playlist.copy(isPinned = !playlist.isPinned)
                )
            }

            1 -> {
                (value as PlaylistUIState).copy(
                    playlist = playlist.copy(isHidden = !playlist.isHidden)
                )
            }

            2 -> {
                // The image already shown wins: if current.image is A and playlist.image is B, the
                // result uses A. B is used only when there is no current playlist or its image is
                // null.
                val current = (value as PlaylistUIState).playlist
                value.copy(
                    playlist = playlist.copy(image = current?.image ?: playlist.image),
                    contentSettings = ContentSettings.DEFAULT,
                    refreshEvent = if (playlist.pendingAction != null) UiEvent(action = Unit) else null
                )
            }

            3 -> {
                (value as PlaylistUIState).copy(playlist = playlist)
            }

            4 -> {
                val state = value as UserTimelineProfileUIState
                state.copy(
                    openPlaylistEvent = UiEvent(action = playlist.id)
                )
            }

            else -> {
                (value as Playlist).id == playlist.id
            }
        }
    }
}
