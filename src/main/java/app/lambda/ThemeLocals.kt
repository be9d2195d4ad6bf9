package app.lambda

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal
import app.ui.compose.LocalAppColors

/** The app theme's composition locals as the lowered items read them. */
object ThemeLocals {
    /** The app colours (the Material colour scheme). */
    val localColors: ProvidableCompositionLocal<ColorScheme> get() = LocalAppColors
}

/** The background colour of a card (the scheme's surface variant), packed as a Color value. */
val ColorScheme.cardColor: Long get() = surfaceVariant.value.toLong()
