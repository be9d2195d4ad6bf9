/*
 * Animates the drag Animatable to a fixed offset with animateTo, suspending until that animation
 * ends or is cancelled.
 */
package app.ui.compose4

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

class SnapToOffsetCoroutine(
    private val dragState: Animatable<Float, AnimationVector1D>,
    private val targetOffset: Float
) {
    suspend fun snap() {
        dragState.animateTo(targetOffset)
    }
}
