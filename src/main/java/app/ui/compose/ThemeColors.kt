package app.ui.compose

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composer

/** Colour reads of the list rows: dividerColor = the scheme's outlineVariant (material's divider colour) as a raw value. */
object ThemeColors {
    @JvmField
    val defaultColors: Any? = null

    @JvmStatic
    fun dividerColor(colors: ColorScheme, composer: Composer): Long = colors.outlineVariant.value.toLong()
}
