package app.search.history

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The recent search queries of this activity (its searchHistoryStore), newest first, at most
 * [MAX] of them, without duplicates.
 */
class SearchHistoryStore {
    private val queries = MutableStateFlow<List<String>>(emptyList())

    fun observe(): Flow<List<String>> = queries.asStateFlow()

    fun add(query: String) {
        val q = query.trim()
        if (q.isEmpty()) return
        queries.value = (listOf(q) + queries.value.filter { it != q }).take(MAX)
    }

    fun remove(query: String) {
        queries.value = queries.value.filter { it != query }
    }

    fun clear() {
        queries.value = emptyList()
    }

    companion object {
        const val MAX = 10
    }
}
