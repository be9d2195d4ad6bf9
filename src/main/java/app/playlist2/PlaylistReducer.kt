package app.playlist2

import app.common.ResourceState
import app.home.model2.Playlist

/** Shows a loaded (or elsewhere edited) [playlist] and marks the screen's request as done. */
class PlaylistReducer(private val playlist: Playlist) : (PlaylistUIState) -> PlaylistUIState {
    override fun invoke(state: PlaylistUIState): PlaylistUIState =
        state.copy(playlist = playlist, action = ResourceState.Content)
}
