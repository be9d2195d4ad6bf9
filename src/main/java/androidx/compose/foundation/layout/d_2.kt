package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * R8-merged SizeKt facade: only the members the app calls. Dp values come as plain numbers
 * (Dp is a value class over Float); `mask` is the `$default` bit set of the defaulted arguments.
 */
object d_2 {
    /** FillWholeMaxWidth: Modifier.fillMaxWidth(). */
    @JvmField
    val c: Modifier = Modifier.fillMaxWidth()

    /** Modifier.fillMaxHeight(fraction). */
    @JvmStatic
    fun b(modifier: Modifier, fraction: Number): Modifier = modifier.fillMaxHeight(fraction.toFloat())

    /** Modifier.fillMaxWidth(fraction). */
    @JvmStatic
    fun c(modifier: Modifier, fraction: Number): Modifier = modifier.fillMaxWidth(fraction.toFloat())

    /** Modifier.height(height). */
    @JvmStatic
    fun d(modifier: Modifier, height: Number): Modifier = modifier.height(Dp(height.toFloat()))

    /** Modifier.heightIn(min, max) with `$default` mask (bit 0 min, bit 1 max). */
    @JvmStatic
    fun f(modifier: Modifier, min: Number, max: Number, mask: Int): Modifier = modifier.heightIn(
        if (mask and 1 != 0) Dp.Unspecified else Dp(min.toFloat()),
        if (mask and 2 != 0) Dp.Unspecified else Dp(max.toFloat()),
    )

    /** Modifier.requiredHeight(height). */
    @JvmStatic
    fun j(modifier: Modifier, height: Number): Modifier = modifier.requiredHeight(Dp(height.toFloat()))

    /** Modifier.size(size). */
    @JvmStatic
    fun k(modifier: Modifier, size: Number): Modifier = modifier.size(Dp(size.toFloat()))

    /** Modifier.size(width, height). */
    @JvmStatic
    fun l(modifier: Modifier, width: Number, height: Number): Modifier =
        modifier.size(Dp(width.toFloat()), Dp(height.toFloat()))

    /** Modifier.width(width). */
    @JvmStatic
    fun o(modifier: Modifier, width: Number): Modifier = modifier.width(Dp(width.toFloat()))

    /** Modifier.widthIn(min, max) on the empty Modifier, with `$default` mask (bit 0 min, bit 1 max). */
    @JvmStatic
    fun q(min: Number, max: Number, mask: Int): Modifier = Modifier.widthIn(
        if (mask and 1 != 0) Dp.Unspecified else Dp(min.toFloat()),
        if (mask and 2 != 0) Dp.Unspecified else Dp(max.toFloat()),
    )

    /** Modifier.wrapContentHeight(). */
    @JvmStatic
    fun r(modifier: Modifier): Modifier = modifier.wrapContentHeight(Alignment.CenterVertically, false)

    /** Modifier.fillMaxSize(). */
    @JvmStatic
    fun t(modifier: Modifier): Modifier = modifier.fillMaxSize()
}
