package app.bookmarks

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.positionChangeIgnoreConsumed

/*
 * The obfuscated Offset / pointer members ActionLambda's drag branches (kinds 12 and 14) call. An Offset travels in
 * its packed lowered form: x's float bits in the high 32 bits, y's in the low 32.
 */

/** Offset.packedValue. */
val Offset.a: Long
    get() = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

/** Offset.equals-impl on two packed offsets. */
fun Offset.Companion.b(first: Long, second: Long): Boolean = first == second

/** PointerEventKt.positionChangeInternal(change, ignoreConsumed), packed: the change's movement since the last event. */
fun A0.s_2.g(change: PointerInputChange, ignoreConsumed: Boolean): Long =
    (if (ignoreConsumed) change.positionChangeIgnoreConsumed() else change.positionChange()).a
