package app.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import java.util.WeakHashMap

/*
 * The notification permission prompt as a screen uses it: an action that asks for the permission
 * (running onGranted once it is given) and the dismissal of the pending prompt.
 */

private val pendingPrompts = WeakHashMap<NotificationPermissionHelper, MutableState<Boolean>>()

private fun NotificationPermissionHelper.prompt(): MutableState<Boolean> =
    synchronized(pendingPrompts) { pendingPrompts.getOrPut(this) { mutableStateOf(false) } }

/** Whether a permission prompt of this helper is open (asked and neither answered nor dismissed). */
val NotificationPermissionHelper.isPermissionDialogShown: Boolean get() = prompt().value

/**
 * The action that asks for the notification permission; a grant runs the latest [onGranted], a
 * refusal or a grant closes the prompt.
 */
@Composable
fun NotificationPermissionHelper.rememberPermissionAction(onGranted: () -> Unit): () -> Any {
    val granted by rememberUpdatedState(onGranted)
    return remember(this) {
        {
            val prompt = prompt()
            prompt.value = true
            requestPermission(
                onGranted = {
                    prompt.value = false
                    granted()
                },
                onDenied = { prompt.value = false },
            )
        }
    }
}

/** Closes the pending prompt: a later grant of that request still runs its action. */
fun NotificationPermissionHelper.dismissPermissionDialog() {
    prompt().value = false
}
