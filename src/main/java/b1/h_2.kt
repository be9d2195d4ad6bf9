package b1

import androidx.compose.ui.unit.IntOffset

/** IntOffset(packedValue) as built by lowered code: x in the high 32 bits, y in the low. */
fun h_2(packed: Long): IntOffset = IntOffset((packed shr 32).toInt(), packed.toInt())
