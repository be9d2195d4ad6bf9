package material

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal

/** The material3 colour scheme local (MaterialTheme.colorScheme), read with composer.consume. */
object ColorSchemeLocals {
    @JvmField
    val localColorScheme: ProvidableCompositionLocal<ColorScheme> = S.X_2.a
}
