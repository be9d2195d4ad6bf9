package app.ui.compose4

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

/**
 * Animates the value to 1f with a 300 ms tween, then calls [onFinished] once the animation ends.
 */
class FadeInCoroutine(
    private val alphaAnimatable: Animatable<Float, AnimationVector1D>,
    private val onFinished: () -> Unit,
) {
    suspend operator fun invoke() {
        val spec = tween<Float>(300)
        // onFinished is called once, after the animation has reached its target.
        alphaAnimatable.animateTo(1f, spec)
        onFinished()
    }
}
