package androidx.appcompat.app

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * R8-merged holder of app members. I = whether the dark theme is on (the theme colour reads pick their dark or
 * light palette entry by it), a lowered composable read. Its other members are app code still to be written.
 */
object b_2 {
    @JvmStatic
    fun I(composer: Composer): Boolean {
        var dark = false
        val body: @Composable () -> Unit = { dark = isSystemInDarkTheme() }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
        return dark
    }
}
