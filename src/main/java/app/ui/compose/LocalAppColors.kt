@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.compose

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal

/** The theme's colour scheme as a composition local (material3's LocalColorScheme), read with composer.consume. */
val LocalAppColors: ProvidableCompositionLocal<ColorScheme> get() = androidx.compose.material3.LocalColorScheme
