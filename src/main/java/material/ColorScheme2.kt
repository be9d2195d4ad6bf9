package material

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal

/** The material3 colour scheme local under the name the Java restart lambdas read it by. */
object ColorScheme2 {
    @JvmField
    val LocalColorScheme: ProvidableCompositionLocal<ColorScheme> = S.X_2.a
}
