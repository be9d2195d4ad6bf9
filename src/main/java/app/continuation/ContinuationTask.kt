package app.continuation

import app.search.history.SearchHistoryStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

/** The search history of the playlists screen (SwitchingProvider3 binding 103, variant 0) on the given dispatcher. */
class ContinuationTask(val store: SearchHistoryStore, val dispatcher: CoroutineDispatcher, val variant: Int) {
    operator fun invoke(): Flow<List<String>> = store.observe().flowOn(dispatcher)

    suspend fun add(query: String) = withContext(dispatcher) { store.add(query) }
}
