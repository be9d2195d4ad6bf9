/*
 * Holds one shared composable lambda that draws the auto-mirrored back arrow icon with no content
 * description.
 */
package A9

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** R8-merged static composable lambdas: [b] = the back button's arrow icon (e_2.i). */
object w_2 {
    @JvmField
    val b: Function2<Composer, Int, Unit> = BackArrowIcon()

    private class BackArrowIcon : Function2<Composer, Int, Unit> {
        override fun invoke(composer: Composer, changed: Int) {
            // Skips the whole group when the low two bits of changed equal 2 and the composer
            // allows skipping; changed 6 qualifies, 3 does not.
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            val body: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
            @Suppress("UNCHECKED_CAST")
            (body as (Composer, Int) -> Unit)(composer, 0)
        }
    }
}
