/*
 * Emits a DataStore value and then its later updates. It reads once on the repository scope's
 * context and turns the result into an emission, an exception or an empty finish. After that it
 * follows stateCache.stateFlow.
 */
package app.datastore

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.withContext

class DataStoreCollector(private val repo: AppRepository) {
    suspend fun collect(collector: FlowCollector<Any?>) {
        val data: DataResult<Any?> = withContext(repo.scope.coroutineContext) {
            DataStoreReadAction(repo)()
        }

        when (data) {
            is ValueWrapper -> collector.emit(data.value)
            is DataStoreBugMarker -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
            is DataStoreFailure -> throw data.error
            is DataStoreCancelled -> return
        }

        // Stops at the first DataStoreCancelled and skips the leading states that
        // ReloadSession(data) matches. States that reach map must be ValueWrapper, or the cast
        // throws ClassCastException.
        collector.emitAll(
            repo.stateCache.stateFlow
                .takeWhile { it !is DataStoreCancelled }
                .dropWhile(ReloadSession(data))
                .map { (it as ValueWrapper<Any?>).value }
        )
    }
}
