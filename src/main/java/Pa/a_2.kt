package Pa

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle

/**
 * R8-merged drawBehind block (0 = the dashed placeholder tile): draws the tile's outline with the captured
 * stroke (a dashed Stroke) in the captured border color.
 */
class a_2(
    @JvmField val stroke: Any?,
    @JvmField val which: Int,
    @JvmField val color: Long,
) : Function1<DrawScope, Unit> {
    override fun invoke(scope: DrawScope) {
        scope.drawRect(color = Color(color.toULong()), style = stroke as DrawStyle)
    }
}
