package app.playback2

import androidx.lifecycle.SavedStateHandle
import app.player2.PlayerStore
import app.playlist2.PlaylistAnalytics

/**
 * The full player sheet's own instance of the player view model (MiniPlayerDialogFragment's
 * homeViewModel), cleared with the sheet.
 */
class FullPlayerViewModel(
    playerController: PlayerStore,
    savedStateHandle: SavedStateHandle,
    playlistAnalytics: PlaylistAnalytics,
) : PlayerViewModel(playerController, savedStateHandle, playlistAnalytics) {
    override fun tag(): String = "FullPlayerViewModel"
}
