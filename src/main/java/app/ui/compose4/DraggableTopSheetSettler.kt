/*
 * Settles the sheet after a drag is released by animating its Animatable to a resting offset
 * chosen from the fling velocity. A positive velocity counts as downward. An empty positions list
 * sends the sheet straight to the collapsed or expanded offset. Otherwise the sheet moves to the
 * nearest anchor in the swipe direction.
 */
package app.ui.compose4

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import app.main.AppLogger
import kotlin.math.abs

/**
 * Handles snap animation after drag released
 */
class DraggableTopSheetSettler(
    private val positions: List<Float>,
    private val anchors: List<Float>,
    private val dragState: Animatable<Float, AnimationVector1D>,
    private val collapsedOffset: Float,
    private val expandedOffset: Float
) {
    suspend fun settle(velocity: Float) {
        if (positions.isEmpty()) {
            if (velocity > 0) {
                dragState.animateTo(collapsedOffset) // collapse if flung downward
            } else {
                dragState.animateTo(expandedOffset) // expand if flung upward
            }
            return
        }

        val direction: SwipeDirection
        // A velocity of zero counts as UP, so a release with no fling settles toward expanded or
        // the nearest anchor below the current value.
        direction = if (velocity > 0) SwipeDirection.DOWN else SwipeDirection.UP
        AppLogger.debug("DraggableTopSheet", "Drag direction: $direction v=$velocity")

        if (direction == SwipeDirection.DOWN) {
            // Picks the nearest anchor greater than the current value. For example, a value of 120
            // with anchors 0, 200 and 400 picks 200. When no anchor is greater, it falls back to
            // collapsed.
            val closest = anchors
                .filter { it > dragState.value }
                .minByOrNull { abs(it - dragState.value) }
            dragState.animateTo(closest ?: collapsedOffset)
        } else {
            var expandedOffsetLocal = expandedOffset
            // An upward fling faster than 5000 skips the anchors and goes fully to expanded. A
            // slower one stops at the nearest anchor below the current value.
            if (!(abs(velocity) > 5000)) {
                val closest = anchors
                    .filter { it < dragState.value }
                    .minByOrNull { abs(it - dragState.value) }
                expandedOffsetLocal = closest ?: expandedOffset
            }
            dragState.animateTo(expandedOffsetLocal)
        }
    }
}
