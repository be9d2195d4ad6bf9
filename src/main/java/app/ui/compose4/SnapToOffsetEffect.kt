package app.ui.compose4

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The launched move of a sheet panel to [targetOffset] (PanelLaunchCoroutine launches it when a
 * collapse is requested): animates [state] there. [completion] is the lowered constructor's
 * continuation slot (null when launched).
 */
class SnapToOffsetEffect(
    private val state: Animatable<Float, AnimationVector1D>,
    private val targetOffset: Float,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SnapToOffsetCoroutine(state, targetOffset).snap()
    }
}
