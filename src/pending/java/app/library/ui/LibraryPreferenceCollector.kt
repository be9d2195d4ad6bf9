package app.library.ui

import list.ListState
import list.scrollToItem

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
