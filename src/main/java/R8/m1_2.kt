/*
 * Draws a single tinted vector icon sized in dp; invoke has no skip check, so the icon is emitted
 * on each call.
 */
package R8

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/** The clickable vector icon's button content (ClickableVectorIcon): [icon] at [size] dp, tinted [tint]. */
class m1_2(
    @JvmField val size: Float,
    @JvmField val icon: ImageVector,
    @JvmField val tint: Long,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // tint holds a Color's packed bits in a Long; toULong keeps those bits, so negative values
        // map back to the same Color.
        val body: @Composable () -> Unit = {
            Icon(icon, contentDescription = null, modifier = Modifier.size(size.dp), tint = Color(tint.toULong()))
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
