package b1

import androidx.compose.ui.unit.DpSize

/** DpSize's value-class getters on the packed size: a = height, b = width (as their unboxed Dp floats). */
object g_2 {
    @JvmStatic fun a(size: Long): Float = unpack(size).height.value

    @JvmStatic fun b(size: Long): Float = unpack(size).width.value

    private fun unpack(size: Long): DpSize = DpSize(
        androidx.compose.ui.unit.Dp(Float.fromBits((size shr 32).toInt())),
        androidx.compose.ui.unit.Dp(Float.fromBits(size.toInt())),
    )
}
