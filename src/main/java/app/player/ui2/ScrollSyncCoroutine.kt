/*
 * Scrolls a transcript list toward a target item and offset. Its firstVisibleIndex,
 * firstVisibleOffset and currentIndex states are shared with callers. In animate mode it adjusts
 * by pixels when the target is already the tracked first item, and otherwise jumps. It then
 * records the target as the new first-visible position. In the other mode it jumps only when the
 * index changes, then nudges the list when the offset runs past the viewport.
 */
package app.player.ui2

import app.main.AppLogger

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState

/**
 * Coroutine to handle scroll synchronization.
 */
class ScrollSyncCoroutine(
    private val animate: Boolean,
    private val targetIndex: Int,
    private val listState: LazyListState,
    private val viewportHeight: Int,
    private val targetOffset: Float,
    private val anchorIndex: Int,
    private val currentIndex: MutableIntState,
    private val firstVisibleIndex: MutableIntState,
    private val firstVisibleOffset: MutableIntState
) {
    suspend operator fun invoke() {
        if (animate) {
            // The pixel path needs both target and anchor to equal the tracked index. For example,
            // targetOffset 120 with a tracked offset of 80 scrolls by 40.
            if (targetIndex == firstVisibleIndex.intValue && anchorIndex == firstVisibleIndex.intValue) {
                val adjustment = targetOffset - firstVisibleOffset.intValue.toFloat()
                listState.scrollBy(adjustment)
                AppLogger.v("TranscriptScreen", "listState.scrollBy() called")
            } else {
                AppLogger.v("TranscriptScreen", "listState.scrollToItem() called")
                // A negative target offset is clamped to 0 for the jump.
                listState.scrollToItem(targetIndex, maxOf(0, targetOffset.toInt()))
            }
            // The tracked state is set from the target, not read back from listState.
            firstVisibleIndex.intValue = targetIndex
            firstVisibleOffset.intValue = targetOffset.toInt()
        } else {
            if (targetIndex != currentIndex.intValue) {
                // Places the item a quarter of the viewport height below the top, for example -200
                // for an 800 px viewport.
                listState.scrollToItem(
                    targetIndex,
                    scrollOffset = -viewportHeight / 4
                )
                currentIndex.intValue = targetIndex
                AppLogger.v("TranscriptScreen", "listState.scrollToItem() called")
            }
            if (targetOffset > viewportHeight.toFloat()) {
                // The nudge is the overshoot capped at 100 px: offset 850 with an 800 viewport
                // gives 50, while offset 1000 gives 100.
                listState.scrollBy(minOf(targetOffset - viewportHeight.toFloat(), 100f))
                AppLogger.v("TranscriptScreen", "listState.scrollBy() called")
            }
        }
    }
}
