/*
 * Suspends while jumping the list to targetIndex, offset by minus a quarter of the current
 * viewport height.
 */
package app.player.ui2

import androidx.compose.foundation.lazy.LazyListState

class ScrollToItemCoroutine(
    private val listState: LazyListState,
    private val targetIndex: Int
) {
    suspend operator fun invoke() {
        listState.scrollToItem(
            targetIndex,
            scrollOffset = -listState.layoutInfo.viewportSize.height / 4
        )
    }
}
