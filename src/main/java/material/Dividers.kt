package material

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The material dividers of the lowered screens. */
object Dividers {
    /**
     * A full-width horizontal divider. Bit 0 of [defaults] set takes the default [thickness] and bit
     * 2 the theme's colour (else [color], an ARGB long) ; [modifier] null is the plain Modifier.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun horizontal(thickness: Float, changed: Int, defaults: Int, color: Long, composer: Composer, modifier: Modifier?) {
        val width = if (defaults and 1 != 0) 1f else thickness
        val body: @Composable () -> Unit = {
            if (defaults and 4 != 0) {
                HorizontalDivider(modifier ?: Modifier, width.dp)
            } else {
                HorizontalDivider(modifier ?: Modifier, width.dp, Color(color.toULong()))
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
