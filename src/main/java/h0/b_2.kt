/*
 * Exposes Compose's standard alignments as static fields: a to f and r to t are two-dimensional
 * box positions, u to w are vertical only, and x to z are horizontal only.
 */
package h0

import androidx.compose.ui.Alignment

/** Alignment.Companion: the alignments the app uses. */
object b_2 {
    /**
     * Each row runs start, centre, end; the top row comes first, then the centre row.
     */
    @JvmField val a: Alignment = Alignment.TopStart
    @JvmField val b: Alignment = Alignment.TopCenter
    @JvmField val c: Alignment = Alignment.TopEnd
    @JvmField val d: Alignment = Alignment.CenterStart
    @JvmField val e: Alignment = Alignment.Center
    @JvmField val f: Alignment = Alignment.CenterEnd
    /**
     * The bottom row, continuing the grid after f.
     */
    @JvmField val r: Alignment = Alignment.BottomStart
    @JvmField val s: Alignment = Alignment.BottomCenter
    @JvmField val t: Alignment = Alignment.BottomEnd
    /**
     * Vertical-only values, the kind a Row's verticalAlignment takes.
     */
    @JvmField val u: Alignment.Vertical = Alignment.Top
    @JvmField val v: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val w: Alignment.Vertical = Alignment.Bottom
    /**
     * Horizontal-only values, the kind a Column's horizontalAlignment takes.
     */
    @JvmField val x: Alignment.Horizontal = Alignment.Start
    @JvmField val y: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val z: Alignment.Horizontal = Alignment.End
}
