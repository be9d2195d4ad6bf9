package app.player3

import app.player2.PlayerPreferences
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/**
 * One player preference as a flow, read on the given dispatcher. variant selects the preference:
 * [SKIP_SILENCE] the skip-silence state (ContentState), [MUSIC] the music setting (MusicSetting,
 * DependencyContainer.combinedFlowProvider builds this one).
 */
class PreferenceFlowSource<T>(
    val preferences: PlayerPreferences,
    val dispatcher: CoroutineDispatcher,
    val variant: Int,
) {
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(): Flow<T> = when (variant) {
        SKIP_SILENCE -> preferences.observeSkipSilenceFlag()
        else -> preferences.observeFeatureFlag()
    }.flowOn(dispatcher) as Flow<T>

    companion object {
        const val SKIP_SILENCE = 0
        const val MUSIC = 1
    }
}
