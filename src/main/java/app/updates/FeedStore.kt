package app.updates

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/** The feed updates kept in memory, by the id they belong to (a podcast, audiobook or user id). */
class FeedStore {
    private val state = MutableStateFlow<Map<String, Any?>>(emptyMap())

    fun observe(): Flow<Map<String, Any?>> = state

    fun put(id: String, updates: Any?) {
        state.value = state.value + (id to updates)
    }
}
