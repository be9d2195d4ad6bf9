package theme

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composer

/** The scheme lowered rows read before their colours: the app's light scheme. */
val AppColors.defaultScheme: ColorScheme get() = LightColors

/** The divider colour of [colors] (material's outlineVariant) as a raw value. */
fun AppColors.dividerColor(colors: ColorScheme, composer: Composer): Long = app.ui.compose.ThemeColors.dividerColor(colors, composer)
