/*
 * Moves the drag Animatable to a fixed offset with snapTo, so the value jumps there without an
 * animated transition.
 */
package app.ui.compose4

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

class AnimateToOffsetCoroutine(
    private val dragState: Animatable<Float, AnimationVector1D>,
    private val targetOffset: Float
) {
    suspend fun animate() {
        dragState.snapTo(targetOffset)
    }
}
