package app.widgets

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.ui.graphics.vector.ImageVector

/** The detail screens' small shared widgets. */
object Widgets {
    /** The bell of a subscribed series whose notifications are on (the outlined bell means off). */
    @JvmStatic
    fun downloadedIcon(): ImageVector = Icons.Filled.Notifications
}
