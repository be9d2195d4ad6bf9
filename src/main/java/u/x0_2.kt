/*
 * Exposes IntOffset's animation visibility threshold through a static getter that Java callers can
 * use.
 */
package u

import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.ui.unit.IntOffset

/** animation-core VisibilityThresholdsKt: a = IntOffset.VisibilityThreshold. */
object x0_2 {
    @JvmStatic
    val a: IntOffset get() = IntOffset.VisibilityThreshold
}
