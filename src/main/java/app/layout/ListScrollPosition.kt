package app.layout

import androidx.compose.foundation.lazy.LazyListState

/**
 * A list's scroll position as its state saver reads it (the library keeps its own position object private):
 * [index] the first visible item, [offset] the scroll offset into it.
 */
class ListScrollPosition(private val state: LazyListState) {
    fun interface IntValue {
        fun intValue(): Int
    }

    val index: IntValue = IntValue { state.firstVisibleItemIndex }

    val offset: IntValue = IntValue { state.firstVisibleItemScrollOffset }
}

/** The state's scroll position (first visible item and offset). */
val LazyListState.scrollPosition: ListScrollPosition get() = ListScrollPosition(this)
