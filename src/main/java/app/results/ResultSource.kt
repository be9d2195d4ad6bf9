package app.results

import kotlinx.coroutines.flow.Flow

/** A store's source of results that can be watched (FlowProvider kind 18 reads the search store's). */
interface ResultSource {
    fun observe(): Flow<*>
}
