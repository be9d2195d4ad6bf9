/*
 * Wraps material3's Surface for callers that pass packed colors and a bitmask of default bits.
 * Each set bit replaces one argument with a theme default or a zero value, and the Surface is then
 * composed in the caller's composition.
 */
package S

import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** material3 SurfaceKt: a = Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, content); border dropped. */
object t1_2 {
    /**
     * In default, bit 0 is the modifier, 1 the shape, 2 the color, 3 the content color, and 4 and
     * 5 the tonal and shadow elevations. A shape that is not a Shape falls back to RectangleShape.
     */
    @JvmStatic
    fun a(
        modifier: Modifier?, shape: Any?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        content: Any, composer: Composer, changed: Int, default: Int,
    ) {
        // For example, with default = 12 (binary 1100), bits 2 and 3 are set.
        fun bit(i: Int) = default and (1 shl i) != 0
        // The color c is resolved first because contentColorFor(c) reads it. With default = 12,
        // the Surface uses the theme surface color and its matching content color.
        @Suppress("UNCHECKED_CAST")
        val body: @Composable () -> Unit = {
            val c = if (bit(2)) androidx.compose.material3.MaterialTheme.colorScheme.surface else Color(color.toULong())
            Surface(
                modifier = if (bit(0) || modifier == null) Modifier else modifier,
                shape = if (bit(1) || shape !is Shape) RectangleShape else shape,
                color = c,
                contentColor = if (bit(3)) contentColorFor(c) else Color(contentColor.toULong()),
                tonalElevation = if (bit(4)) 0.dp else tonalElevation.dp,
                shadowElevation = if (bit(5)) 0.dp else shadowElevation.dp,
                content = content as @Composable () -> Unit,
            )
        }
        // Composes the body in the caller's composition, with 0 as its changed flags.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
