/*
 * Wraps Compose's animateDpAsState and animateFloatAsState so that callers pass every argument
 * plus a bitmask marking which ones take their defaults. Each method builds a composable lambda
 * and runs it with the caller's Composer, so the returned State is remembered in the caller's
 * composition.
 */
package u

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * animation-core AnimateAsStateKt: b = animateFloatAsState(targetValue, animationSpec, label); R8 dropped
 * visibilityThreshold and finishedListener. Bit 1 of [mask] = default animationSpec.
 */
object h_2 {
    /** animateDpAsState(targetValue, animationSpec, label, finishedListener); bit i of [mask] = param i default. */
    @JvmStatic
    fun a(targetValue: Float, animationSpec: AnimationSpec<Dp>?, composer: Composer, changed: Int, mask: Int): State<Dp> {
        // The Float target is read as dp. If bit 2 is set or the spec is null, it falls back to a
        // spring that settles at Dp's visibility threshold.
        val body: @Composable () -> State<Dp> = {
            animateDpAsState(
                targetValue.dp,
                if (mask and 2 != 0 || animationSpec == null) spring(visibilityThreshold = Dp.VisibilityThreshold) else animationSpec,
            )
        }
        @Suppress("UNCHECKED_CAST")
        return (body as (Composer, Int) -> State<Dp>)(composer, 0)
    }

    @JvmStatic
    fun b(targetValue: Float, animationSpec: AnimationSpec<Float>?, label: String?, composer: Composer, changed: Int, mask: Int): State<Float> {
        // With mask = 10 (bits 2 and 8) both the spec and the label take defaults: spring() and
        // "FloatAnimation". A null spec or a null label defaults the same way.
        val body: @Composable () -> State<Float> = {
            animateFloatAsState(
                targetValue,
                if (mask and 2 != 0 || animationSpec == null) spring() else animationSpec,
                label = if (mask and 8 != 0 || label == null) "FloatAnimation" else label,
            )
        }
        @Suppress("UNCHECKED_CAST")
        return (body as (Composer, Int) -> State<Float>)(composer, 0)
    }
}
