package app.audio

import app.player2.PlayerPreferences
import app.player3.ContentState
import app.player3.PreferenceFlowSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * The player's audio settings as the content-consumption tracking job reads them: the stored skip
 * silence setting, read on [dispatcher].
 */
class AudioSettings(preferences: PlayerPreferences, dispatcher: CoroutineDispatcher) : com.bumptech.glide.d_2() {
    private val skipSilence = PreferenceFlowSource<ContentState>(preferences, dispatcher, PreferenceFlowSource.SKIP_SILENCE)

    /** The skip silence setting, current value first, then every change. */
    operator fun invoke(): Flow<ContentState> = skipSilence()
}
