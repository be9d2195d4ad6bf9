package app.settings

import player.ui.PlaybackSpeed
import app.playback2.PlayerUIState

// Shared updater; variant 0 updates the audio settings state, every other variant the player state.
class SpeedStateTransform(private val speed: PlaybackSpeed, private val variant: Int) : (Any?) -> Any? {

    override fun invoke(state: Any?): Any? {

        return when (variant) {
            0 -> {
                // Only variant 0 expects this type; a mismatched state makes the cast throw.
                val standardState = state as AudioGlobalSettingsUIState
                standardState.copy(speed = speed)
            }
            else -> {
                // Every variant other than 0, negatives included, casts to PlayerUIState.
                val requestState = state as PlayerUIState
                requestState.copy(speed = speed)
            }
        }
    }
}
