package app.toast

import android.graphics.Typeface
import android.view.Gravity

/**
 * Process-wide settings of the app's styled toasts (the Toasty.Config role): font, text size,
 * icon tinting, queueing and placement. MainActivity re-applies them with tinting off and
 * queueing on.
 */
object ToastSettings {
    @JvmStatic var typeface: Typeface = Typeface.create("sans-serif-condensed", Typeface.NORMAL)
    @JvmStatic var textSize: Int = 16
    @JvmStatic var tintIcon: Boolean = true
    @JvmStatic var allowQueue: Boolean = true
    @JvmStatic var gravity: Int = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
    @JvmStatic var xOffset: Int = 0
    @JvmStatic var yOffset: Int = 0
}
