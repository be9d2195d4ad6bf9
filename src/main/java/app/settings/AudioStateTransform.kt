package app.settings

import app.playback2.FullPlayerUIState
import app.player3.ContentState

// Shared updater; variant 0 and 1 update the audio settings state, every other variant the full player state.
class AudioStateTransform(private val skipSilenceSetting: ContentState, private val variant: Int) : (Any?) -> Any? {

    override fun invoke(state: Any?): Any? {

        return when (variant) {
            0, 1 -> {
                // Variants 0 and 1 need an AudioGlobalSettingsUIState; a null or other state makes
                // this cast throw.
                val standardState = state as AudioGlobalSettingsUIState
                standardState.copy(skipSilenceSetting = skipSilenceSetting)
            }
            else -> {
                // Any variant other than 0 and 1, negatives included, lands here.
                val standardState = state as FullPlayerUIState
                standardState.copy(skipSilenceSetting = skipSilenceSetting)
            }
        }
    }
}
