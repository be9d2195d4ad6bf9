/*
 * When animate is true, suspends while jumping the list to item 0 at offset 0; otherwise it
 * returns without scrolling.
 */
package app.player.ui2

import androidx.compose.foundation.lazy.LazyListState

class ConditionalScrollCoroutine(
    private val animate: Boolean,
    private val listState: LazyListState
) {
    suspend operator fun invoke() {
        if (animate) listState.scrollToItem(0, 0)
    }
}
