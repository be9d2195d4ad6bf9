package app.widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/** The detail screens' small shared widgets. */
object Widgets {
    /** The bell of a subscribed series whose notifications are on (the outlined bell means off). */
    @JvmStatic
    fun downloadedIcon(): ImageVector = Icons.Filled.Notifications

    /**
     * The prompt to update the app (lowered): [message] with a forward arrow; a tap runs [openAppStore] (the store
     * page of the app).
     */
    @JvmStatic
    fun appStorePrompt(changed: Int, openAppStore: Function0<*>, composer: Composer, message: String) {
        val body: @Composable () -> Unit = {
            Row(
                Modifier.fillMaxWidth().clickable { openAppStore.invoke() }.padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(message, Modifier.weight(1f))
                Icon(Icons.AutoMirrored.Filled.ArrowForward, contentDescription = null)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
