package app.library.ui

import androidx.compose.foundation.lazy.LazyListState as ListState
import androidx.compose.foundation.lazy.LazyListState

class LibraryPreferenceCollector(
    private val state: ListState,
    private val index: Int,
) {
    /**
     * Suspends while the list scrolls to the index fixed at construction.
     */
    suspend fun collect() {
        state.scrollToItem(index)
    }
}
