/*
 * Draws a material3 Icon from a vector, a bitmap or a painter. The default bits choose whether the
 * modifier and the tint come from the caller or from Compose defaults.
 */
package S

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

/** material3 IconKt: Icon(painter | imageVector | bitmap, contentDescription, modifier, tint). */
object r0_2 {
    /**
     * Same result as b.
     */
    @JvmStatic
    fun a(icon: Any?, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) =
        b(icon, contentDescription, modifier, tint, composer, changed, default)

    /**
     * In default, bit value 4 selects the plain Modifier and bit value 8 takes the tint from
     * LocalContentColor. For example, default = 12 uses both, and the tint argument is ignored.
     */
    @JvmStatic
    fun b(icon: Any?, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) {
        // A null modifier also falls back to Modifier, even when bit 4 is clear.
        val m = if (default and 4 != 0 || modifier == null) Modifier else modifier
        // Any other icon value, null included, draws nothing.
        val body: @Composable () -> Unit = {
            val t = if (default and 8 != 0) LocalContentColor.current else Color(tint.toULong())
            when (icon) {
                is ImageVector -> Icon(icon, contentDescription, m, t)
                is ImageBitmap -> Icon(icon, contentDescription, m, t)
                is Painter -> Icon(icon, contentDescription, m, t)
                else -> Unit
            }
        }
        // Runs the body in the caller's composition, with 0 as its changed flags.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
