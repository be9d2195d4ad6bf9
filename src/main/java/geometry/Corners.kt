package geometry

import androidx.compose.ui.geometry.CornerRadius

/** Corner radii of rounded rectangles (androidx.compose.ui.geometry.CornerRadiusKt). */
object Corners {
    /** CornerRadius(x, y). */
    @JvmStatic
    fun cornerRadius(x: Float, y: Float): CornerRadius = CornerRadius(x, y)
}
