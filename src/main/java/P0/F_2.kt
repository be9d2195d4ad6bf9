@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
package P0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextForegroundStyle
import androidx.compose.ui.unit.sp

/**
 * SpanStyle's defaults (SpanStyleKt) with units and colors packed: [a] font size 14.sp, [b] letter spacing 0.sp,
 * [c] background Color.Transparent, [d] the foreground style of Color.Black.
 */
object F_2 {
    @JvmField
    val a: Long = 14.sp.packedValue

    @JvmField
    val b: Long = 0.sp.packedValue

    @JvmField
    val c: Long = Color.Transparent.value.toLong()

    @JvmField
    val d: TextForegroundStyle = TextForegroundStyle.from(Color.Black)
}
