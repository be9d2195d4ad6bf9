package app.ui3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The divider between list rows (lowered HorizontalDivider), as S.V0_2.g: bits of [default] keep the library defaults. */
object ColumnSpacer {
    @JvmStatic
    fun divider(thickness: Float, changed: Int, default: Int, color: Long, composer: Composer, modifier: Modifier?) =
        S.V0_2.g(thickness, changed, default, color, composer, modifier)
}
