package app.material

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal

/** The composition local of the material3 colour scheme (MaterialTheme.colorScheme reads it). */
object ColorLocals {
    @JvmField
    val localColors: ProvidableCompositionLocal<ColorScheme> = S.X_2.a
}
