package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The list rows' modifier helper: modifyIf gives the row divider's modifier as the caller built it. */
object MinimumCount {
    @JvmStatic
    fun modifyIf(composer: Composer, modifier: Modifier): Modifier = modifier
}
