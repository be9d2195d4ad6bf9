package androidx.core.widget

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.telberia.podcast.R

/**
 * j.e: a confirmation dialog: [messageRes] with OK ([onConfirm], then it closes through [onDismiss]: its callers'
 * shown state is theirs alone) and Cancel ([onDismiss]); dismissing it calls [onDismiss]. A non-zero [titleRes] adds a title.
 */
object ConfirmDialog {
    @JvmStatic
    fun show(onDismiss: Function0<*>, onConfirm: Function0<*>, messageRes: Int, titleRes: Int, composer: Composer) {
        val body: @Composable () -> Unit = {
            AlertDialog(
                onDismissRequest = { onDismiss.invoke() },
                title = if (titleRes != 0) ({ Text(stringResource(titleRes)) }) else null,
                text = { Text(stringResource(messageRes)) },
                confirmButton = { TextButton(onClick = { onConfirm.invoke(); onDismiss.invoke() }) { Text(stringResource(R.string.ok)) } },
                dismissButton = { TextButton(onClick = { onDismiss.invoke() }) { Text(stringResource(R.string.cancel)) } },
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
