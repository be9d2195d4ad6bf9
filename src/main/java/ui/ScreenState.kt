package ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** The loading skeleton pieces of the list screens. */
object ScreenState {
    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /**
     * A skeleton block: [modifier]'s area filled with the theme's surface-variant colour, its
     * corners rounded by [cornerRadius] dp (bit 1 of [defaults] set: 8 dp).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun Placeholder(modifier: Modifier, cornerRadius: Float, composer: Composer, changed: Int, defaults: Int) {
        val radius = if (defaults and 2 != 0) 8f else cornerRadius
        val body: @Composable () -> Unit = {
            Box(modifier.background(MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(radius.dp)))
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
