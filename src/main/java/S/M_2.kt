/*
 * Gives positional access to material3 button defaults: the default content padding, and button
 * colours built from packed colour Longs, where each colour whose default bit is set takes the
 * theme's colour instead.
 */
package S

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/** material3 ButtonDefaults: a = ContentPadding; a(...) = buttonColors(container, content, disabledContainer, disabledContent). */
object M_2 {
    @JvmField
    val a: PaddingValues = ButtonDefaults.ContentPadding

    /** Bit i of [default] set = param i takes its default. */
    @JvmStatic
    fun a(
        containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long,
        composer: Composer, default: Int,
    ): ButtonColors {
        // Reads the theme's default colours first so that a set bit can pick the theme's colour.
        // For example, default = 0b0101 keeps the theme's container and disabled container colours
        // and uses the passed content and disabled content colours.
        val body: @Composable () -> ButtonColors = {
            val d = ButtonDefaults.buttonColors()
            fun c(i: Int, v: Long, dv: Color) = if (default and (1 shl i) != 0) dv else Color(v.toULong())
            ButtonDefaults.buttonColors(
                containerColor = c(0, containerColor, d.containerColor),
                contentColor = c(1, contentColor, d.contentColor),
                disabledContainerColor = c(2, disabledContainerColor, d.disabledContainerColor),
                disabledContentColor = c(3, disabledContentColor, d.disabledContentColor),
            )
        }
        @Suppress("UNCHECKED_CAST")
        return (body as (Composer, Int) -> ButtonColors).invoke(composer, 0)
    }
}
