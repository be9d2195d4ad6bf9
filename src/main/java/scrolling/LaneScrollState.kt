package scrolling

import androidx.compose.foundation.lazy.LazyListState

/** A lane row of a details screen: its items and the list state that keeps its scroll position. */
interface LaneScrollState {
    val items: List<*>
    val listState: LazyListState
}
