package o0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toArgb

/** ui-graphics ColorKt (colors in lowered packed Long form) and RectangleShape. */
object N {
    /** RectangleShape. */
    @JvmField
    val a: Shape = RectangleShape

    /** Color(long argb). */
    @JvmStatic
    fun d(argb: Long): Long = Color(argb).value.toLong()

    /** Color(int argb). */
    @JvmStatic
    fun c(argb: Int): Long = Color(argb).value.toLong()

    /** Color.toArgb(). */
    @JvmStatic
    fun z(color: Long): Int = Color(color.toULong()).toArgb()
}
