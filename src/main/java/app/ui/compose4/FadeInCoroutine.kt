package app.ui.compose4

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

/**
 * Animates the value to 1f with a 300 ms tween, passing [onFinished] to the animation block.
 */
class FadeInCoroutine(
    private val alphaAnimatable: Animatable<Float, AnimationVector1D>,
    private val onFinished: () -> Unit,
) {
    suspend operator fun invoke() {
        val spec = tween<Float>(300)
        // This block runs on every animation frame, not only at the end, so onFinished is called
        // repeatedly.
        alphaAnimatable.animateTo(1f, spec) { onFinished() }
    }
}
