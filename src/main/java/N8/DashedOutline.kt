package N8

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * y_2 with a stroke (R8 merged this drawBehind block under the same name; kind 14 = the explore tile): draws the
 * tile's rounded outline with the dashed [stroke] in a neutral gray.
 */
@Suppress("UNUSED_PARAMETER")
fun y_2(stroke: Stroke, kind: Int): (DrawScope) -> Unit = { scope ->
    scope.drawRoundRect(color = Color.Gray, cornerRadius = CornerRadius(8f * scope.density), style = stroke)
}
