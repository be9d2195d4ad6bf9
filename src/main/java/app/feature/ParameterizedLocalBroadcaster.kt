/*
 * Sends an in-process local broadcast with the given action. The payload string and the calling
 * thread's current stack trace ride along as extras. The same stack trace is then logged at debug
 * level.
 */
package app.feature

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.main.AppLogger

class ParameterizedLocalBroadcaster
    (private val context: Context) {

    fun broadcast(action: String?, encodedPayload: String) {
        // Captured on the calling thread, so receivers and the log can see which code path sent
        // the broadcast.
        val stackTrace = Thread.currentThread().stackTrace
        val stackTraceString = stackTrace.joinToString("\n")
        LocalBroadcastManager.getInstance(context).sendBroadcast(Intent(action).apply {
            setAction(action)
            putExtra("payload", encodedPayload)
            putExtra("stacktrace", stackTraceString)
        })
        AppLogger.debug("ParameterizedLocalBroadcaster", "broadcast action=$action $stackTraceString")
    }
}
