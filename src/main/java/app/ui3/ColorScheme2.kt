package app.ui3

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal

/** The material3 colour scheme local ([local]), read by lowered list rows with composer.consume. */
object ColorScheme2 {
    @JvmField
    val local: ProvidableCompositionLocal<ColorScheme> = S.X_2.a
}
