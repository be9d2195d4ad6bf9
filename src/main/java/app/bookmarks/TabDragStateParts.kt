package app.bookmarks

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import app.ui.compose4.TabDragState
import kotlinx.coroutines.CoroutineScope

/**
 * What ActionLambda kind 12 (the drag gesture of a reorderable list) reads from its TabDragState: the same drag
 * as TabDragState.onDrag, spelled out in the lowered code.
 */

/** The accumulated drag of the dragged item, as a state. */
internal val TabDragState.dragOffset: MutableState<Float>
    get() = object : MutableState<Float> {
        override var value: Float
            get() = draggingItemDelta
            set(v) { draggingItemDelta = v }
        override fun component1(): Float = value
        override fun component2(): (Float) -> Unit = { value = it }
    }

/** The index of the item being dragged (a swap moves it to the target index), as a state. */
internal val TabDragState.swappedItemIndex: MutableState<Int?>
    get() = object : MutableState<Int?> {
        override var value: Int?
            get() = draggingItemIndex
            set(v) { draggingItemIndex = v }
        override fun component1(): Int? = value
        override fun component2(): (Int?) -> Unit = { value = it }
    }

/** The layout of the visible item being dragged, or null. */
internal fun TabDragState.draggedItem(): LazyListItemInfo? =
    lazyListState.layoutInfo.visibleItemsInfo.firstOrNull { it.index == draggingItemIndex }

/** The translation of the dragged item from where the list places it. */
internal fun TabDragState.offsetDelta(): Float = draggingItemOffset

/** The list the dragged item is in. */
internal val TabDragState.listState: TabListState get() = TabListState(lazyListState)

/** Auto-scroll requests of the drag: each amount goes to the list through scrollChannel. */
internal val TabDragState.autoScroll: TabAutoScroll get() = TabAutoScroll(this)

internal class TabAutoScroll(private val state: TabDragState) {
    fun request(delta: Float) {
        state.scrollChannel.trySend(delta)
    }
}

internal class TabListState(private val lazyListState: LazyListState) {
    fun layoutInfo(): TabLayoutInfo = TabLayoutInfo(lazyListState.layoutInfo)
    val scrollPosition: TabScrollPosition get() = TabScrollPosition(TabIndex(lazyListState.firstVisibleItemIndex))
}

internal class TabLayoutInfo(info: LazyListLayoutInfo) {
    val visibleItems: List<LazyListItemInfo> = info.visibleItemsInfo
    val viewportStartOffset: Int = info.viewportStartOffset
    val viewportEndOffset: Int = info.viewportEndOffset
}

internal class TabScrollPosition(val index: TabIndex)

internal class TabIndex(private val value: Int) {
    fun intValue(): Int = value
}

/** The swap coroutine launched through Md.E_2.y: keeps the list at [fromIndex], then reports the move. */
internal fun SwapItemsCoroutine(
    state: TabDragState,
    fromIndex: Int?,
    fromItem: LazyListItemInfo,
    toItem: LazyListItemInfo,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
): suspend CoroutineScope.() -> Unit = {
    app.ui.compose4.SwapItemsCoroutine(state, fromIndex, fromItem, toItem)(this)
}
