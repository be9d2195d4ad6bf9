package N5

import com.google.android.material.shape.MaterialShapeDrawable

/** MaterialShapeDrawable (R8 name). */
typealias g_2 = MaterialShapeDrawable

/**
 * The part of a MaterialShapeDrawable's drawable state that MaterialShapeUtils.setParentAbsoluteElevation reads:
 * [b] the elevation overlay (null when the drawable has none enabled) and [l] the parent's absolute elevation.
 */
class ShapeElevationState(private val drawable: MaterialShapeDrawable) {
    val b: ElevationOverlay? get() = if (drawable.isElevationOverlayEnabled) ElevationOverlay(true) else null

    /** The parent's absolute elevation; setting it moves the drawable's z and shadow to match. */
    var l: Float
        get() = drawable.parentAbsoluteElevation
        set(value) {
            drawable.parentAbsoluteElevation = value
        }
}

/** An elevation overlay of a shape drawable: [a] whether the theme enables it. */
class ElevationOverlay(@JvmField val a: Boolean)
