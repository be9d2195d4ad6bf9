package app.graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/** Conversions between Compose colors and packed ARGB ints (the form UI states keep). */
object ColorConversions {
    @JvmStatic
    fun toArgb(color: Color): Int = color.toArgb()
}
