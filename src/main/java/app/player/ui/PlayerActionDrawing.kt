package app.player.ui

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.unit.dp

/** [value] dp in pixels of this scope's density. */
fun DrawScope.toPx(value: Float): Float = value.dp.toPx()

/**
 * DrawScope.drawRoundRect with its defaults (R8's drawRoundRect$default): [color] is the packed
 * Color value, [topLeft] the packed Offset; size fills the scope from topLeft. [mask] is the
 * default-argument mask R8 kept; the defaults apply through the named call.
 */
@Suppress("UNUSED_PARAMETER")
fun DrawScope.Companion.drawRoundRectDefault(
    scope: DrawScope,
    color: Long,
    topLeft: Long,
    cornerRadius: CornerRadius,
    style: DrawStyle,
    mask: Int,
) {
    val offset = Offset(Float.fromBits((topLeft ushr 32).toInt()), Float.fromBits(topLeft.toInt()))
    scope.drawRoundRect(color = Color(color.toULong()), topLeft = offset, cornerRadius = cornerRadius, style = style)
}
