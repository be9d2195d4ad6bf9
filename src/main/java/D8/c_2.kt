/*
 * Provides one shared composable lambda that draws the three-vertical-dots overflow icon.
 */
package D8

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** R8-merged static composable lambdas: [b] = the reaction row's "more" button icon (e_2.t). */
object c_2 {
    /**
     * It is created once and shared by every caller, since the lambda holds no state.
     */
    @JvmField
    val b: Function2<Composer, Int, Unit> = MoreIcon()

    private class MoreIcon : Function2<Composer, Int, Unit> {
        override fun invoke(composer: Composer, changed: Int) {
            // Bits 0–1 equal to 2 mean no argument changed, so a skipping composer can keep the
            // previous output.
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            // With no content description, screen readers announce nothing for this icon by
            // itself.
            val body: @Composable () -> Unit = { Icon(Icons.Filled.MoreVert, contentDescription = null) }
            @Suppress("UNCHECKED_CAST")
            (body as (Composer, Int) -> Unit)(composer, 0)
        }
    }
}
