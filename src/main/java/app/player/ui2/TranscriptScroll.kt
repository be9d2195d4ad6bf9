package app.player.ui2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Follows the playing word of the transcript (ScrollToFunctionReference): records [offset] (the
 * word's y position) in [offsetState] and, while [followPlayback] is on, launches a
 * [ScrollSyncCoroutine] on [scope] that brings row [index] into view ([animate]: nudge by the
 * offset change; else jump to the row once). [currentIndex] is the row last jumped to,
 * [firstVisibleIndex] / [firstVisibleOffset] where the last nudge left the list.
 */
fun scrollTo(
    animate: Boolean,
    listState: LazyListState,
    scope: CoroutineScope,
    followPlayback: Boolean,
    offsetState: MutableFloatState,
    currentIndex: MutableIntState,
    firstVisibleIndex: MutableIntState,
    firstVisibleOffset: MutableIntState,
    index: Int,
    offset: Float,
) {
    offsetState.floatValue = offset
    if (!followPlayback) return
    val sync = ScrollSyncCoroutine(
        animate, index, listState, listState.layoutInfo.viewportSize.height, offset,
        listState.firstVisibleItemIndex, currentIndex, firstVisibleIndex, firstVisibleOffset,
    )
    scope.launch { sync() }
}
