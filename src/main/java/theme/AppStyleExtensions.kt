package theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** The app's colour scheme (the light one; the app has no dark theme). */
val AppColors.defaultScheme: ColorScheme get() = LightColors

/** The divider colour of [colors] (material's outlineVariant) as a raw value. */
fun AppColors.dividerColor(colors: ColorScheme, composer: Composer): Long = app.ui.compose.ThemeColors.dividerColor(colors, composer)

/** The outline colour of [scheme] (borders of outlined buttons). */
fun AppColors.outlineColor(scheme: ColorScheme, composer: Composer): Color = scheme.outline

/** [style] with the app font's stylistic set (ss01). */
fun AppTypography.styled(style: TextStyle, composer: Composer): TextStyle = style.withSsFeatures(composer)

/** The section title style of [typography] (semi-bold title). */
fun AppTypography.titleStyle(typography: Typography, composer: Composer): TextStyle = typography.largeTitleStyle(composer)
