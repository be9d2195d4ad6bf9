/*
 * Composes an empty Box with a modifier into a caller-supplied composer by calling a composable
 * lambda as a function of the composer and a changed int. Separately, it returns the Box measure
 * policy that maybeCachedBoxMeasurePolicy gives for an alignment and a propagateMinConstraints
 * flag.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package A

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

/** BoxKt: a = Box(modifier), e = maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
object r_2 {
    @JvmStatic
    fun a(modifier: Modifier, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Box(modifier) }
        // The lambda is invoked with changed flags 0, whatever the caller passed.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    @JvmStatic
    fun e(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
}
