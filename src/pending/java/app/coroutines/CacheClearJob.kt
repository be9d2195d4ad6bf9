/*
 * A suspending job that clears the local store reached through the use case's repository; the
 * scope it receives is not used.
 */
package app.coroutines

import app.playback.PlaybackSpeedUseCase
import app.preferences.store.LocalStoreHolder
import kotlinx.coroutines.CoroutineScope

class CacheClearJob(
    private val repository: PlaybackSpeedUseCase,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (repository.repository as LocalStoreHolder).store.clear()
    }
}
