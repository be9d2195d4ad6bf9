package app.player3

import app.player2.PlayerPreferences
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

class AudioTrackPreferenceFlowProvider(
    val playerPreferenceRepository: PlayerPreferences,
    val ioDispatcher: CoroutineDispatcher,
) {
    /** The audio-book use case of the DependencyContainer shape; null for the AppComponent shape. */
    var audioBookUseCase: Any? = null
        private set

    /** AppComponent's shape; the trailing int is R8's class-merging tag. */
    constructor(playerPreferenceRepository: PlayerPreferences, ioDispatcher: CoroutineDispatcher, variant: Int) :
        this(playerPreferenceRepository, ioDispatcher)

    /** DependencyContainer's shape: the same preference flow, with the audio-book use case kept beside it. */
    constructor(playerPreferenceRepository: PlayerPreferences, audioBookUseCase: Any?, ioDispatcher: CoroutineDispatcher, variant: Int) :
        this(playerPreferenceRepository, ioDispatcher) {
        this.audioBookUseCase = audioBookUseCase
    }

    operator fun invoke(): Flow<MediaType> {
        val preferences = playerPreferenceRepository.preferences
        // Null reads are dropped, not emitted. Audio is emitted before any stored value, so
        // collectors always get a first value, and once more if reading fails.
        return preferences.dataStore.data
            .map { preferences.readMediaType(it) }
            .filterNotNull()
            .catch { emit(MediaType.Audio) }
            .onStart { emit(MediaType.Audio) }
            .flowOn(ioDispatcher)
    }
}
