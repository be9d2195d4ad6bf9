package app.ui.helpers

import androidx.compose.ui.Modifier
import app.feature.M_2

/**
 * M_2.h: padding outlined by R8. [value] is the one padding given; bit i of [mask] set means padding i of
 * (start, top, end, bottom) is defaulted (0). With mask 7 this is Modifier.padding(bottom = value).
 */
internal fun M_2.h(modifier: Modifier, value: Float, mask: Int): Modifier =
    androidx.compose.foundation.layout.a_2.o(modifier, value, value, value, value, mask)

/** M_2.b: Modifier.thenIf: [block] (a Modifier -> Modifier) applied to [modifier] only when [condition] holds. */
@Suppress("UNCHECKED_CAST")
internal fun M_2.b(modifier: Modifier, condition: Boolean, block: Function1<*, *>): Modifier =
    if (condition) (block as (Modifier) -> Modifier)(modifier) else modifier

/** M_2.c: the screens' content padding for a horizontal list or grid: the default 16 dp at both sides. */
@Suppress("UNUSED_PARAMETER")
internal fun M_2.c(composer: androidx.compose.runtime.Composer): androidx.compose.foundation.layout.PaddingValues =
    androidx.compose.foundation.layout.PaddingValues(horizontal = androidx.compose.ui.unit.Dp(16f))
