package app.playlist2

import app.events.UiEvent
import app.home.model2.Playlist

/** Posts the share link made for [playlist] as a one-time event the screen opens the share sheet with. */
class ShareLinkReducer(private val playlist: Playlist, private val link: Any?) : (PlaylistUIState) -> PlaylistUIState {
    override fun invoke(state: PlaylistUIState): PlaylistUIState =
        if (state.playlistId != playlist.id) state else state.copy(onSharePlaylist = UiEvent(link))
}
