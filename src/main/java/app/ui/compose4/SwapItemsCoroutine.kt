package app.ui.compose4

import androidx.compose.foundation.lazy.LazyListItemInfo
import kotlinx.coroutines.CoroutineScope

/**
 * Keeps the list at [fromIndex] with the current scroll offset, then reports the move
 * from [fromItem] to [toItem].
 */
class SwapItemsCoroutine(
    private val dragDropState: TabDragState,
    private val fromIndex: Int?,
    private val fromItem: LazyListItemInfo,
    private val toItem: LazyListItemInfo,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Read before scrolling so the list keeps the same pixel offset within the item.
        val scrollOffset = dragDropState.lazyListState.firstVisibleItemScrollOffset
        // fromIndex must not be null; a null throws here before onMove runs.
        dragDropState.lazyListState.scrollToItem(fromIndex!!, scrollOffset)
        dragDropState.onMove(fromItem.index, toItem.index)
    }
}
