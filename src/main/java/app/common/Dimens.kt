package app.common

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The screens' shared spacing. */
object Dimens {
    /** The space (dp) a form keeps below its last field: the screens' standard 16 dp content padding. */
    const val bottomPadding: Float = 16f

    /** A list divider's modifier: inset by the standard 16 dp on both sides. */
    @JvmStatic
    fun dividerModifier(composer: Composer, modifier: Modifier): Modifier = modifier.padding(horizontal = 16.dp)
}
