package app.lambda

import androidx.compose.foundation.lazy.LazyListState

/**
 * ActionDispatcher's kinds 21 and 22 read the list's first visible index and whether it can still
 * scroll, as the library's internal scrollPosition.index and scrollableState did; these give the
 * same values through LazyListState's public API.
 */
class ScrollIndex(val intValue: Int)

class ScrollPosition(val index: ScrollIndex)

class ScrollChecks(private val state: LazyListState) {
    fun canScrollBackward(): Boolean = state.canScrollBackward

    fun canScrollForward(): Boolean = state.canScrollForward
}

internal val LazyListState.scrollPosition: ScrollPosition
    get() = ScrollPosition(ScrollIndex(firstVisibleItemIndex))

internal val LazyListState.scrollableState: ScrollChecks
    get() = ScrollChecks(this)
