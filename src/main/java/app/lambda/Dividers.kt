package app.lambda

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The list dividers as lowered code calls them. */
object Dividers {
    /**
     * A full-width horizontal divider under [modifier]: [thickness] in dp and [color] (a packed Color)
     * unless [mask] marks them as left out (bit 0 thickness, bit 2 colour), then the theme's.
     */
    @JvmStatic
    fun divider(thickness: Float, @Suppress("UNUSED_PARAMETER") changed: Int, mask: Int, color: Long, composer: Composer, modifier: Modifier?) {
        val width: Dp = if (mask and 1 != 0 || thickness <= 0f) 1.dp else thickness.dp
        val body: @Composable () -> Unit = {
            if (mask and 4 != 0 || color == 0L) {
                HorizontalDivider((modifier ?: Modifier).fillMaxWidth(), thickness = width)
            } else {
                HorizontalDivider((modifier ?: Modifier).fillMaxWidth(), thickness = width, color = Color(color.toULong()))
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
