package app.widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.TextButton
import androidx.compose.ui.res.stringResource
import app.sheets.SheetShown
import app.ui.compose4.DialogState
import com.telberia.podcast.R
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

    /**
     * A confirmation dialog (lowered), shown while [state] is shown: "Are you sure?" with OK, which runs
     * [onConfirm] and closes the dialog, and Cancel, which (like a tap outside) runs [onDismiss].
     */
    @JvmStatic
    fun confirmDialog(onDismiss: Function0<*>, onConfirm: Function0<*>, state: DialogState?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            if (state is SheetShown) {
                AlertDialog(
                    onDismissRequest = { onDismiss.invoke() },
                    confirmButton = {
                        TextButton(onClick = {
                            onConfirm.invoke()
                            onDismiss.invoke()
                        }) { Text(stringResource(R.string.ok)) }
                    },
                    dismissButton = { TextButton(onClick = { onDismiss.invoke() }) { Text(stringResource(R.string.cancel)) } },
                    title = { Text(stringResource(R.string.confirm_action_title)) },
                )
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
