package app.episode

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** The colour of the episode page's list dividers: the theme's outline variant (as ThemeColors.dividerColor). */
val ColorScheme.dividerColor: Color get() = outlineVariant
