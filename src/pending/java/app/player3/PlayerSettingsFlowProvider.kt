package app.player3

import app.player2.PlayerPreferences
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class PlayerSettingsFlowProvider(
    private val repository: PlayerPreferences,
    val dispatcher: CoroutineDispatcher,
) {
    /** The DI graph's shape; the trailing int is R8's class-merging tag and picks nothing here. */
    constructor(repository: PlayerPreferences, dispatcher: CoroutineDispatcher, variant: Int) : this(repository, dispatcher)

    /** What SearchInteractor observes (source.observe()): this provider's settings flow. */
    val source: PlayerSettingsFlowProvider get() = this
    fun observe(): Flow<PlayerSettingsRequiringReloads> = invoke()

    operator fun invoke()
            : Flow<PlayerSettingsRequiringReloads> {
        val preferences = repository.preferences
        // A failed preferences read emits the default settings once and ends the stream without an
        // error. Reading runs on the given dispatcher.
        return preferences.dataStore.data
            .map { preferences.readPlayerSettings(it) }
            .catch { emit(preferences.defaultPlayerSettings()) }
            .flowOn(dispatcher)
    }
}
