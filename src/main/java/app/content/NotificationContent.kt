package app.content

import androidx.compose.runtime.Composer
import androidx.core.widget.LoweredUi

/** The notification list's composables that lowered callbacks restart (ListItemCallbacks kind 12). */
object NotificationContent {
    /** showSection(changed, composer): a notifications section while it loads, two placeholder rows. */
    @JvmStatic
    fun showSection(@Suppress("UNUSED_PARAMETER") changed: Int, composer: Composer) =
        LoweredUi.run(composer) { LoweredUi.PlaceholderRows(2) }
}
