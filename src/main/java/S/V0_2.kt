package S

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** R8-merged material3 facade: only the members identified so far. */
object V0_2 {
    /** HorizontalDivider(modifier, thickness, color); R8 moved modifier last. Default bits: 1 thickness, 2 color. */
    @JvmStatic
    fun g(thickness: Float, changed: Int, default: Int, color: Long, composer: Composer, modifier: Modifier?) {
        val body: @Composable () -> Unit = {
            HorizontalDivider(
                modifier = if (default and 1 != 0 || modifier == null) Modifier else modifier,
                thickness = if (default and 2 != 0) DividerDefaults.Thickness else thickness.dp,
                color = if (default and 4 != 0) DividerDefaults.color else Color(color.toULong()),
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @JvmStatic
    fun g(thickness: Int, changed: Int, default: Int, color: Long, composer: Composer, modifier: Modifier?) =
        g(thickness.toFloat(), changed, default, color, composer, modifier)

    /** MaterialTheme.colorScheme. */
    @JvmStatic
    fun q(composer: Composer): ColorScheme {
        val body: @Composable () -> ColorScheme = { MaterialTheme.colorScheme }
        @Suppress("UNCHECKED_CAST")
        return (body as (Composer, Int) -> ColorScheme).invoke(composer, 0)
    }

    /** MaterialTheme.typography. */
    @JvmStatic
    fun s(composer: Composer): Typography {
        val body: @Composable () -> Typography = { MaterialTheme.typography }
        @Suppress("UNCHECKED_CAST")
        return (body as (Composer, Int) -> Typography).invoke(composer, 0)
    }
}
