package app.playback2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import app.playback.PlaybackSpeedUseCase
import app.player2.PlayerStore
import app.playlist2.PlaylistAnalytics
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The full player sheet's own instance of the player view model (MiniPlayerDialogFragment's
 * homeViewModel), cleared with the sheet. Its speed control goes through [playbackSpeed].
 */
class FullPlayerViewModel(
    playerController: PlayerStore,
    savedStateHandle: SavedStateHandle,
    playlistAnalytics: PlaylistAnalytics,
    private val playbackSpeed: PlaybackSpeedUseCase,
) : PlayerViewModel(playerController, savedStateHandle, playlistAnalytics) {
    override fun tag(): String = "FullPlayerViewModel"

    private val speedState = MutableStateFlow(playerController.playerHolder.player?.playbackParameters?.speed ?: 1f)

    /** The speed the player runs at. */
    val speed: StateFlow<Float> = speedState.asStateFlow()

    /** Follows the player's speed, so a change from the media notification (or the car) shows here too. */
    private val speedListener = object : Player.Listener {
        override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) { speedState.value = playbackParameters.speed }
    }.also { playerController.playerHolder.player?.addListener(it) }

    init {
        // No player (the media service ended and released it): the next play runs at the stored speed (ProgressCollector).
        if (playerController.playerHolder.player == null) viewModelScope.launch { speedState.value = playbackSpeed.getPlaybackSpeed() }
    }

    override fun onCleared() {
        playerController.playerHolder.player?.removeListener(speedListener)
        super.onCleared()
    }

    /** One tap's read and save of the stored speed at a time, so a tap made before the last one is saved counts. */
    private val speedChange = Mutex()

    /** Saves the next playback speed (the use case cycles the stored one) and applies it to the player. */
    fun changeSpeed() {
        viewModelScope.launch {
            speedChange.withLock {
                val next = playbackSpeed() as Float
                playerController.setVolume(next)
                speedState.value = next
            }
        }
    }
}
