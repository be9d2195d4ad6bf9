/*
 * Remembers a spline-based float decay spec for callers that pass the Composer explicitly.
 */
package t

import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** SplineBasedFloatDecayAnimationSpec_androidKt: a = rememberSplineBasedDecay(). */
object u0_2 {
    @JvmStatic
    fun a(composer: Composer): DecayAnimationSpec<Float> {
        val body: @Composable () -> DecayAnimationSpec<Float> = { rememberSplineBasedDecay() }
        // Running the lambda with changed 0 keeps the spec remembered at the caller's position in
        // the composition.
        @Suppress("UNCHECKED_CAST")
        return (body as (Composer, Int) -> DecayAnimationSpec<Float>)(composer, 0)
    }
}
