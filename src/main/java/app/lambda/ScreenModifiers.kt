package app.lambda

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Modifiers shared by the screens' lists. */
object ScreenModifiers {
    /** [modifier] with the screens' horizontal content padding (24dp, as the cards use). */
    @JvmStatic
    fun contentPadding(@Suppress("UNUSED_PARAMETER") composer: Composer, modifier: Modifier): Modifier =
        modifier.padding(horizontal = 24.dp)
}
