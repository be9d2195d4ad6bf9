package app.feature

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import kotlin.coroutines.CoroutineContext

/**
 * R8-merged holder (ui-unit TextUnitKt part): only the library members the app calls. A TextUnit travels in its
 * packed lowered form (a Long: type bits 32..39, float bits 0..31), as the callers' `0L` defaults show.
 */
object S_2 {
    private fun packed(unit: TextUnit): Long = when (unit.type) {
        TextUnitType.Sp -> 0x100000000L or (unit.value.toRawBits().toLong() and 0xFFFFFFFFL)
        TextUnitType.Em -> 0x200000000L or (unit.value.toRawBits().toLong() and 0xFFFFFFFFL)
        else -> 0L
    }

    /** Int.sp */
    @JvmStatic
    fun S(value: Int): Long = packed(value.sp)

    /** Double.sp */
    @JvmStatic
    fun R(value: Double): Long = packed(value.sp)

    /** TextUnit(value, type) from the packed type bits (0x1_0000_0000 = Sp, 0x2_0000_0000 = Em). */
    @JvmStatic
    fun Y(value: Float, type: Long): Long = when (type) {
        0x100000000L -> packed(value.sp)
        0x200000000L -> packed(value.em)
        else -> 0L
    }

    /** TextUnit.isUnspecified on the packed form. */
    @JvmStatic
    fun W(packedUnit: Long): Boolean = packedUnit and 0xFF00000000L == 0L

    /** dagger.hilt.internal.Preconditions.checkState(expression, message): IllegalStateException when false. */
    @JvmStatic
    fun G(expression: Boolean, message: String) {
        check(expression) { message }
    }

    /** CoroutineContext.plus */
    @JvmStatic
    fun Z(context: CoroutineContext, other: CoroutineContext): CoroutineContext = context + other

    /** AppCompatResources.getDrawable */
    @JvmStatic
    fun N(context: Context, resId: Int): Drawable? = AppCompatResources.getDrawable(context, resId)

    /** Q = kotlin.internal.getProgressionLastElement(start, end, step): the last element of start..end by step. */
    @JvmStatic
    fun Q(start: Int, end: Int, step: Int): Int = IntProgression.fromClosedRange(start, end, step).last
}
