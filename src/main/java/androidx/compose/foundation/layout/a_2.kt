package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset

/**
 * R8-merged PaddingKt / OffsetKt / AspectRatioKt facade: only the members the app calls. Dp values
 * come as plain numbers; `mask` is the `$default` bit set (bit i = i-th value argument defaulted).
 */
object a_2 {
    private fun dp(value: Number, mask: Int, bit: Int): Dp = if (mask and bit != 0) Dp(0f) else Dp(value.toFloat())

    /** PaddingValues(horizontal, vertical). */
    @JvmStatic
    fun a(horizontal: Number, vertical: Number, mask: Int): PaddingValues =
        PaddingValues(dp(horizontal, mask, 1), dp(vertical, mask, 2))

    /** PaddingValues(start, top, end, bottom). */
    @JvmStatic
    fun c(start: Number, top: Number, end: Number, bottom: Number, mask: Int): PaddingValues =
        PaddingValues(dp(start, mask, 1), dp(top, mask, 2), dp(end, mask, 4), dp(bottom, mask, 8))

    /** Modifier.aspectRatio(1f). */
    @JvmStatic
    fun d(modifier: Modifier): Modifier = modifier.aspectRatio(1f)

    /** Modifier.offset { offset }. */
    @JvmStatic
    fun h(modifier: Modifier, offset: Function1<Density, IntOffset>): Modifier = modifier.offset(offset)

    /** Modifier.padding(paddingValues). */
    @JvmStatic
    fun j(modifier: Modifier, paddingValues: PaddingValues): Modifier = modifier.padding(paddingValues)

    /** Modifier.padding(all). */
    @JvmStatic
    fun k(modifier: Modifier, all: Number): Modifier = modifier.padding(Dp(all.toFloat()))

    /** Modifier.padding(horizontal, vertical). */
    @JvmStatic
    fun l(modifier: Modifier, horizontal: Number, vertical: Number): Modifier =
        modifier.padding(Dp(horizontal.toFloat()), Dp(vertical.toFloat()))

    /** Modifier.padding(horizontal, vertical) with `$default` mask. */
    @JvmStatic
    fun m(modifier: Modifier, horizontal: Number, vertical: Number, mask: Int): Modifier =
        modifier.padding(dp(horizontal, mask, 1), dp(vertical, mask, 2))

    /** Modifier.padding(horizontal, vertical). */
    @JvmStatic
    fun m(modifier: Modifier, horizontal: Number, vertical: Number): Modifier = l(modifier, horizontal, vertical)

    /** Modifier.padding(start, top, end, bottom). */
    @JvmStatic
    fun n(modifier: Modifier, start: Number, top: Number, end: Number, bottom: Number): Modifier =
        modifier.padding(Dp(start.toFloat()), Dp(top.toFloat()), Dp(end.toFloat()), Dp(bottom.toFloat()))

    /** Modifier.padding(start, top, end, bottom) with `$default` mask. */
    @JvmStatic
    fun o(modifier: Modifier, start: Number, top: Number, end: Number, bottom: Number, mask: Int): Modifier =
        modifier.padding(dp(start, mask, 1), dp(top, mask, 2), dp(end, mask, 4), dp(bottom, mask, 8))
}
