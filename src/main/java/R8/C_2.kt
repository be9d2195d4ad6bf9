/*
 * Draws the forward-arrow icon for a trailing see-all button as a composable that takes a composer
 * and changed flags.
 */
package R8

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** R8-merged icon contents; 2 = the see-all arrow of UiHelpers.SectionHeader's trailing button. */
class C_2(@JvmField val which: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Any kind other than 2 throws IllegalStateException before anything is drawn.
        check(which == 2) { "R8.C_2: unknown kind $which" }
        // A null description leaves the icon out of accessibility announcements.
        val body: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowForward, contentDescription = null) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
