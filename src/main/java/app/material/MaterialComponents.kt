package app.material

import androidx.compose.material3.CardColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** material3 Card, its colours and elevation, and HorizontalDivider, in lowered form (the calls of S.V0_2). */
object MaterialComponents {
    /** CardDefaults.cardColors(containerColor, contentColor); bit i of [default] = param i takes its default. */
    @JvmStatic
    fun containerColors(containerColor: Color, contentColor: Long, composer: Composer, changed: Int, default: Int): CardColors =
        S.V0_2.n(containerColor.value.toLong(), contentColor, composer, changed, default)

    /** CardDefaults.cardElevation(defaultElevation), built inside the card's composition. */
    @JvmStatic
    fun containerElevation(defaultElevation: Int, default: Int): S.V0_2.CardElevationSpec =
        S.V0_2.o(defaultElevation.toFloat(), default)

    /** Card(modifier, shape, colors, elevation, content). */
    @JvmStatic
    fun container(modifier: Modifier?, shape: Any?, colors: Any?, elevation: Any?, content: Any, composer: Composer, changed: Int, default: Int) =
        S.V0_2.e(modifier, shape, colors, elevation, content, composer, changed, default)

    /** HorizontalDivider(modifier, thickness, color). */
    @JvmStatic
    fun divider(thickness: Float, changed: Int, default: Int, color: Long, composer: Composer, modifier: Modifier?) =
        S.V0_2.g(thickness, changed, default, color, composer, modifier)
}
