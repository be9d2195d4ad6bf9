package b1

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/**
 * Density members under their R8 names (b1.b_2 is a typealias), on the unboxed values lowered code passes:
 * a0 = Dp.toPx(), s0 = TextUnit.toPx(), J = Float.toSp() (px to a packed sp TextUnit). W() is fontScale.
 */
object DensityCalls {
    @JvmStatic fun a0(density: Density, dp: Float): Float = with(density) { Dp(dp).toPx() }

    @JvmStatic fun s0(density: Density, packed: Long): Float = with(density) { S.textUnit(packed).toPx() }

    @JvmStatic fun J(density: Density, px: Float): Long = pack(with(density) { px.toSp() })

    private fun pack(unit: TextUnit): Long {
        val type = when {
            unit.isSp -> 1L shl 32
            unit.isEm -> 2L shl 32
            else -> 0L
        }
        return type or (unit.value.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
