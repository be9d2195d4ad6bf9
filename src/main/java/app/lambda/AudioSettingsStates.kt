package app.lambda

import app.player3.ContentState
import app.settings.AudioGlobalSettingsUIState
import player.ui.PlaybackSpeed

/** Playback-rate conversion of the audio settings merge step. */
object Converters {
    /** The stored speed as the settings' PlaybackSpeed step (1x when it is none of the steps). */
    @JvmStatic
    fun toRateValue(value: Float): PlaybackSpeed = PlaybackSpeed.fromSpeed(value)
}

/** The audio settings state's copy as the merged lambdas call it (copy$default with its mask). */
object AudioSettingsStates {
    /**
     * Replaces speed, removeMusicSettings and skipSilenceSetting; [action] replaces the action
     * unless bit 0 of [mask] is set (1923 keeps it).
     */
    @JvmStatic
    fun copyWith(
        state: AudioGlobalSettingsUIState,
        action: app.ui.compose3.ScreenComposables?,
        speed: PlaybackSpeed,
        removeMusic: Boolean,
        skipSilence: ContentState,
        mask: Int,
    ): AudioGlobalSettingsUIState = state.copy(
        action = if (mask and 1 != 0) state.action else action,
        speed = speed,
        removeMusicSettings = removeMusic,
        skipSilenceSetting = skipSilence,
    )
}
