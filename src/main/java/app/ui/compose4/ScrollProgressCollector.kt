package app.ui.compose4

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

/**
 * Scrolls the list by every amount sent to the drag state's scroll channel, forever.
 */
class ScrollProgressCollector(
    private val dragDropState: TabDragState,
    private val scrollState: LazyListState,
) {
    /**
     * Never returns normally; it ends only when cancelled or receive fails. The scope argument is
     * unused.
     */
    suspend operator fun invoke(scope: CoroutineScope): Nothing {
        while (true) {
            // Suspends for the next amount; amounts are applied one at a time, in the order sent.
            val diff = dragDropState.scrollChannel.receive()
            scrollState.scrollBy(diff)
        }
    }
}
