package app.material

import androidx.compose.material3.Typography
import androidx.compose.runtime.ProvidableCompositionLocal

/** The composition local of the material3 typography (MaterialTheme.typography reads it). */
object TypographyLocals {
    @JvmField
    val localTypography: ProvidableCompositionLocal<Typography> = S.W1_2.a
}
