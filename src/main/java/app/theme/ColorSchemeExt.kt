package app.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composer

/** Colors derived from the theme's color scheme, as lowered composables read them (packed Longs). */
object ColorSchemeExt {
    /** The regular content text color: the scheme's onSurface. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun contentTextColor(scheme: Any?, composer: Composer): Long = (scheme as ColorScheme).onSurface.value.toLong()
}
