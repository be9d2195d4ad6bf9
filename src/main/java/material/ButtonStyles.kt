/*
 * Exposes material3 button defaults to callers that pass the composer explicitly.
 */
package material

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/** material3 ButtonDefaults as the lowered screens read them. */
object ButtonStyles {
    /** ButtonDefaults.ContentPadding. */
    @JvmField
    val contentPadding: PaddingValues = ButtonDefaults.ContentPadding

    /** ButtonDefaults.outlinedButtonColors with [containerColor] as the container. */
    @JvmStatic
    fun outlinedColors(containerColor: Color, composer: Composer): ButtonColors {
        // Only the container color is overridden; content and disabled colors keep the
        // outlinedButtonColors defaults.
        val body: @Composable () -> ButtonColors = { ButtonDefaults.outlinedButtonColors(containerColor = containerColor) }
        // The composable lambda is called as a plain two-argument function with the given composer
        // and zero changed flags, and its colors are returned.
        return (body as (Composer, Int) -> ButtonColors).invoke(composer, 0)
    }
}
