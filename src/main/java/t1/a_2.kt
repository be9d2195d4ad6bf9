package t1

import androidx.core.graphics.ColorUtils

/** androidx.core.graphics.ColorUtils (R8 name): d = calculateLuminance(color). */
object a_2 {
    @JvmStatic
    fun d(color: Int): Double = ColorUtils.calculateLuminance(color)
}
