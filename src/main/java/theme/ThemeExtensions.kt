@file:JvmName("ThemeExtensions")
package theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/*
 * Theme reads used by the Compose screens, as properties and as calls (callers use both forms). The colours are
 * AppColors' theme-dependent pairs: primaryText = mainText, secondaryText = secondaryText, mutedColor =
 * disabledText; the styles are the Material typography roles the app's styles start from.
 */

private fun c(v: Long) = Color(v.toULong())

val ColorScheme.primaryText: Color
    @Composable @ReadOnlyComposable
    get() = if (isSystemInDarkTheme()) c(ColorPalette.SecondaryCyan) else c(ColorPalette.PrimaryTeal)

@Composable @ReadOnlyComposable
fun ColorScheme.primaryText(): Color = primaryText

val ColorScheme.secondaryText: Color
    @Composable @ReadOnlyComposable
    get() = if (isSystemInDarkTheme()) c(ColorPalette.SecondaryTextDark) else c(ColorPalette.SecondaryTextLight)

@Composable @ReadOnlyComposable
fun ColorScheme.secondaryText(): Color = secondaryText

val ColorScheme.mutedColor: Color
    @Composable @ReadOnlyComposable
    get() = if (isSystemInDarkTheme()) c(ColorPalette.DisabledTextDark) else c(ColorPalette.DisabledTextLight)

@Composable @ReadOnlyComposable
fun ColorScheme.mutedColor(): Color = mutedColor

val Typography.headline: TextStyle get() = titleLarge

fun Typography.headline(): TextStyle = headline

val Typography.body: TextStyle get() = bodyMedium

fun Typography.body(): TextStyle = body

/** The style in semi-bold. */
fun TextStyle.emphasized(): TextStyle = copy(fontWeight = FontWeight.SemiBold)
