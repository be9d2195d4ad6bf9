/*
 * Returns a layout node's bounds in window coordinates, clipped by its ancestors' bounds.
 */
package E0

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow

/** LayoutCoordinatesKt (R8 name): f = boundsInWindow(). */
object h0_2 {
    @JvmStatic
    fun f(coordinates: LayoutCoordinates): Rect = coordinates.boundsInWindow()
}
