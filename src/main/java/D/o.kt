@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package D

import androidx.compose.foundation.gestures.snapping.calculateFinalSnappingBound
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.unit.LayoutDirection

/**
 * R8-merged three-float lambdas of the pager, by [kind]: 0 = the final snapping bound of a fling
 * (velocity, lower bound, upper bound) for [state] in [layoutDirection], with the default positional threshold
 * of half a page.
 */
class o(private val kind: Int, private val state: PagerState, private val layoutDirection: LayoutDirection) :
    (Float, Float, Float) -> Float {
    override fun invoke(velocity: Float, lowerBound: Float, upperBound: Float): Float =
        calculateFinalSnappingBound(state, layoutDirection, 0.5f, velocity, lowerBound, upperBound)
}
