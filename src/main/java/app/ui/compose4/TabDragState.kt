package app.ui.compose4

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Drag-and-drop state of a reorderable lazy list. A long press picks the visible item under the pointer
 * (DragDropLambda kind 2 sets [draggingItemIndex] and [draggingItemInitialOffset]); [onDrag] moves it, swaps it
 * with the item it passes over ([onMove]) and asks the list to scroll through [scrollChannel] when it reaches an
 * edge; when the drag ends, the dropped item springs back into place through [previousItemOffset].
 */
class TabDragState(
    val lazyListState: LazyListState,
    internal val scope: CoroutineScope,
    val onMove: (Int, Int) -> Unit,
) {
    var draggingItemIndex: Int? by mutableStateOf(null)
    var draggingItemInitialOffset: Int by mutableStateOf(0)
    internal var draggingItemDelta by mutableFloatStateOf(0f)

    /** Amounts the list should scroll by while an item is dragged at its edge (ScrollProgressCollector applies them). */
    val scrollChannel = Channel<Float>()

    /** The offset of the item just dropped, animated back to 0. */
    val previousItemOffset = Animatable(0f)
    var previousIndexOfDraggedItem: Int? by mutableStateOf(null)
        private set

    private val draggingItemLayoutInfo: LazyListItemInfo?
        get() = lazyListState.layoutInfo.visibleItemsInfo.firstOrNull { it.index == draggingItemIndex }

    /** The translation of the dragged item from where the list would place it. */
    val draggingItemOffset: Float
        get() = draggingItemLayoutInfo?.let { draggingItemInitialOffset + draggingItemDelta - it.offset } ?: 0f

    fun onDrag(offset: Offset) {
        draggingItemDelta += offset.y
        val draggingItem = draggingItemLayoutInfo ?: return
        val startOffset = draggingItem.offset + draggingItemOffset
        val endOffset = startOffset + draggingItem.size
        val middleOffset = startOffset + (endOffset - startOffset) / 2f
        val targetItem = lazyListState.layoutInfo.visibleItemsInfo.find { item ->
            middleOffset.toInt() in item.offset..(item.offset + item.size) && draggingItem.index != item.index
        }
        if (targetItem != null) {
            val scrollToIndex = when (draggingItem.index) {
                lazyListState.firstVisibleItemIndex -> targetItem.index
                targetItem.index -> draggingItem.index
                else -> null
            }
            if (scrollToIndex != null) {
                scope.launch { SwapItemsCoroutine(this@TabDragState, scrollToIndex, draggingItem, targetItem)(this) }
            } else {
                onMove(draggingItem.index, targetItem.index)
            }
            draggingItemIndex = targetItem.index
        } else {
            val overscroll = when {
                draggingItemDelta > 0 -> (endOffset - lazyListState.layoutInfo.viewportEndOffset).coerceAtLeast(0f)
                draggingItemDelta < 0 -> (startOffset - lazyListState.layoutInfo.viewportStartOffset).coerceAtMost(0f)
                else -> 0f
            }
            if (overscroll != 0f) scrollChannel.trySend(overscroll)
        }
    }

    /** The drag ended or was cancelled: the dropped item springs back, and nothing is dragged any more. */
    fun onDragInterrupted() {
        if (draggingItemIndex != null) {
            previousIndexOfDraggedItem = draggingItemIndex
            val startOffset = draggingItemOffset
            scope.launch {
                previousItemOffset.snapTo(startOffset)
                springBack(this@TabDragState)
            }
        }
        stopDragging()
    }

    /** Forgets the dragged item. */
    fun stopDragging() {
        draggingItemDelta = 0f
        draggingItemIndex = null
        draggingItemInitialOffset = 0
    }

    companion object {
        /**
         * Lowered suspend call (the callers are hand-written state machines): runs [springBack] under
         * [continuation] and returns its result or COROUTINE_SUSPENDED.
         */
        @JvmStatic
        fun findSelectedItem(state: TabDragState, continuation: Continuation<in Unit>): Any? =
            (suspend { springBack(state) }).startCoroutineUninterceptedOrReturn(continuation)

        /** Animates the dropped item back into its place, then forgets it. */
        suspend fun springBack(state: TabDragState) {
            state.previousItemOffset.animateTo(0f, spring(stiffness = Spring.StiffnessMediumLow, visibilityThreshold = 1f))
            state.previousIndexOfDraggedItem = null
        }
    }
}
