@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.theme

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import theme.body
import theme.headline

/** Typography reads of lowered code (holder of the theme's style getters): each takes the typography and the composer. */
object ThemeTypography {
    /** The headline style (section titles). */
    @JvmStatic
    fun headline(typography: Typography, composer: Composer): TextStyle = typography.headline

    /** The title style of cards and rows. */
    @JvmStatic
    fun titleStyle(typography: Typography, composer: Composer): TextStyle = typography.titleMedium

    /** The body style. */
    @JvmStatic
    fun bodyStyle(typography: Typography, composer: Composer): TextStyle = typography.body

    /** [style] over the current text style (what the theme sets in LocalTextStyle). */
    @JvmStatic
    fun applyTheme(style: TextStyle, composer: Composer): TextStyle = composer.consume(LocalTextStyle).merge(style)
}
