package app.ui.helpers

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import app.common.ToastMessage
import app.feature.S_2
import app.feature.TimeToLive

/**
 * S_2.A as lowered code calls it: shows [message] as a toast once each time a new message comes in (long toasts
 * for TimeToLive.Long).
 */
@Suppress("UNUSED_PARAMETER")
fun S_2.A(message: ToastMessage, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = {
        val context = LocalContext.current
        LaunchedEffect(message) {
            val duration = if (message.timeToLive == TimeToLive.Long) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
            Toast.makeText(context, message.messageRes, duration).show()
        }
    }
    (body as (Composer, Int) -> Unit)(composer, 0)
}

/** UiEvent.b: hands the event's message to [handler] once (consume). */
@Suppress("UNCHECKED_CAST")
fun <T> app.events.UiEvent<T>.b(handler: Function1<*, *>) = consume(handler as (T) -> Any?)
