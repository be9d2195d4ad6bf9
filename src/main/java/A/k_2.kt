/*
 * Exposes the Compose arrangements the app uses as static fields and builds spacedBy arrangements
 * whose gap arrives as any Number and is converted through toFloat into Dp. For example, g(8)
 * gives spacedBy(8.dp), and i(4.5, Alignment.Start) gives spacedBy(4.5.dp, Alignment.Start).
 */
package A

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp

/** Arrangement: the arrangements the app uses; Dp values come as plain numbers. */
object k_2 {
    /**
     * JvmField turns each of these into a plain static field on k_2, so callers read it without a
     * getter.
     */
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val b: Arrangement.Horizontal = Arrangement.End
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmField val d: Arrangement.Vertical = Arrangement.Bottom
    @JvmField val e: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val f: Arrangement.HorizontalOrVertical = Arrangement.SpaceEvenly
    @JvmField val g: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween

    /** Arrangement.spacedBy(space). */
    @JvmStatic
    fun g(space: Number): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space.toFloat()))

    /** Arrangement.spacedBy(space, alignment). */
    @JvmStatic
    fun i(space: Number, alignment: Alignment.Horizontal): Arrangement.Horizontal =
        Arrangement.spacedBy(Dp(space.toFloat()), alignment)
}
