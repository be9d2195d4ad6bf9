package app.ui.compose4

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

/**
 * The offset of a row being dragged sideways (Modifier.offset { }): [offset] pixels along x ([axis] 0)
 * or along y (any other axis).
 */
class DragOffset(
    @JvmField val offset: MutableFloatState,
    @JvmField val axis: Int,
) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset {
        val px = offset.floatValue.roundToInt()
        return if (axis == 0) IntOffset(px, 0) else IntOffset(0, px)
    }
}
