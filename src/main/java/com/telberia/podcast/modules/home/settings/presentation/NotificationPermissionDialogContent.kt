package com.telberia.podcast.modules.home.settings.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.download.NotificationType
import app.ui.compose4.ValueState
import app.ui.compose4.k1_2
import com.telberia.podcast.R

/**
 * The notification settings screen's permission popup (content of its popup dialog, composer and changed): it
 * tells that notifications are off for the kind the dialog state carries and opens the system settings; either
 * button closes the popup.
 */
class NotificationPermissionDialogContent(
    @JvmField val fragment: MainNotificationsSettingsFragment,
    @JvmField val dialogState: MutableState<*>,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Content() }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    @Suppress("UNCHECKED_CAST")
    private fun close() {
        (dialogState as MutableState<Any?>).value = null
    }

    /** The notification kind the popup is shown for (the shown request's value, or a ValueState holding it). */
    private fun type(): NotificationType? {
        val value = (dialogState.value as? k1_2)?.a ?: dialogState.value
        return (value as? NotificationType) ?: ((value as? ValueState)?.value as? NotificationType)
    }

    @Composable
    private fun Content() {
        Column(Modifier.padding(24.dp)) {
            Text(stringResource(R.string.notifications_blocked), style = MaterialTheme.typography.titleMedium)
            Text(
                stringResource(R.string.notifications_setting_selections), style = MaterialTheme.typography.bodyMedium,
                modifier = Modifier.padding(top = 8.dp),
            )
            Row(Modifier.fillMaxWidth().padding(top = 16.dp), horizontalArrangement = Arrangement.End) {
                TextButton(onClick = { close() }) { Text(stringResource(android.R.string.cancel)) }
                Button(onClick = {
                    val helper = type()?.let { fragment.permissionHandlers[it] }
                    helper?.openNotificationSettings()
                    close()
                }) { Text(stringResource(R.string.notifications_enabled_label)) }
            }
        }
    }
}
