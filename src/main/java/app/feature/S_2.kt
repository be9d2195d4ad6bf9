package app.feature

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.isUnspecified
import androidx.compose.ui.unit.sp
import kotlin.coroutines.CoroutineContext

/**
 * R8-merged holder of library helpers (only the members callers use; the app composables that
 * R8 merged in here are not part of it).
 */
object S_2 {
    /** Int.sp */
    @JvmStatic
    fun S(value: Int): TextUnit = value.sp

    /** Double.sp */
    @JvmStatic
    fun R(value: Double): TextUnit = value.sp

    /** TextUnit.isUnspecified */
    @JvmStatic
    fun W(unit: TextUnit): Boolean = unit.isUnspecified

    /** TextUnit(value, type): type 0x1_0000_0000 is sp, 0x2_0000_0000 em, anything else unspecified. */
    @JvmStatic
    fun Y(value: Float, type: Long): TextUnit = when (type) {
        4294967296L -> value.sp
        8589934592L -> value.em
        else -> TextUnit.Unspecified
    }

    /** CoroutineContext.plus */
    @JvmStatic
    fun Z(context: CoroutineContext, other: CoroutineContext): CoroutineContext = context + other

    /** AppCompatResources.getDrawable */
    @JvmStatic
    fun N(context: Context, resId: Int): Drawable? = AppCompatResources.getDrawable(context, resId)
}
