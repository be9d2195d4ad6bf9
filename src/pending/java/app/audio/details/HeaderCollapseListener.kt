/*
 * Each time it is invoked with coordinates, reports to a callback whether the y of the Offset
 * returned by z for the point (0, -headerHeight) is above zero. Every kind runs the same test.
 */
package app.audio.details

import E0.w_2
import androidx.compose.ui.geometry.Offset

/**
 * Tells [onHeaderCollapsed] whether the point [headerHeight] above the layout maps to a positive y.
 */
class HeaderCollapseListener(
    val onHeaderCollapsed: (Boolean) -> Unit,
    val headerHeight: Float,
    val kind: Int
) : (w_2) -> Unit {

    override fun invoke(coordinates: w_2) {
        when (kind) {
            0 -> {
                // With headerHeight 120, the Offset (0, -120) is passed in. A returned y of
                // exactly 0 reports false, and any y above 0 reports true.
                onHeaderCollapsed(coordinates.z(Offset(0.0f, -headerHeight)).y > 0.0f)
            }
            1 -> {
                onHeaderCollapsed(coordinates.z(Offset(0.0f, -headerHeight)).y > 0.0f)
            }
            else -> {
                onHeaderCollapsed(coordinates.z(Offset(0.0f, -headerHeight)).y > 0.0f)
            }
        }
    }
}
