package app.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import theme.ColorPalette
import theme.primaryText as themePrimaryText
import theme.secondaryText as themeSecondaryText

/**
 * Theme colour reads of lowered code (holder of the theme's colour getters): each takes the current colour scheme
 * and the composer and returns the colour's raw value (the theme-dependent pairs of theme.ThemeExtensions).
 * [palette] and [colorScheme] are the palette object the compiled code reads before a colour.
 */
object ThemeColors {
    @JvmField val palette: ColorPalette = ColorPalette

    @JvmField val colorScheme: ColorPalette = ColorPalette

    /** The main text colour. */
    @JvmStatic
    fun primaryText(colors: ColorScheme, composer: Composer): Long = read(composer) { colors.themePrimaryText }

    /** The secondary text colour. */
    @JvmStatic
    fun secondaryText(colors: ColorScheme, composer: Composer): Long = read(composer) { colors.themeSecondaryText }

    /** The text colour of cards and rows (the main text colour). */
    @JvmStatic
    fun textColor(colors: ColorScheme, composer: Composer): Long = primaryText(colors, composer)

    private fun read(composer: Composer, color: @Composable () -> Color): Long {
        @Suppress("UNCHECKED_CAST")
        return (color as (Composer, Int) -> Color)(composer, 0).value.toLong()
    }
}
