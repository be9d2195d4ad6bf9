package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The divider between list rows (lowered HorizontalDivider): [thickness] dp, [color] raw colour, [modifier];
 * bits of [default] keep the library defaults (modifier 1, thickness 2, colour 4).
 */
fun ColumnSpacer(thickness: Float, changed: Int, default: Int, color: Long, composer: Composer, modifier: Modifier?) =
    S.V0_2.g(thickness, changed, default, color, composer, modifier)
