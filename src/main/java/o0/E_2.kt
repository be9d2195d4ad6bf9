/*
 * Lets code that holds only a Composer remember a GraphicsLayer in the current composition.
 */
package o0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.rememberGraphicsLayer

/** GraphicsLayer helpers (R8-merged): [a] = rememberGraphicsLayer() from lowered code. */
object E_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(composer: Composer): GraphicsLayer {
        val body: @Composable () -> GraphicsLayer = { rememberGraphicsLayer() }
        // Invoking the composable lambda as a two-argument function supplies the composer, and 0
        // as its Int argument.
        return (body as (Composer, Int) -> GraphicsLayer)(composer, 0)
    }
}
