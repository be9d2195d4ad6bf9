/*
 * Bridges local broadcasts into a flow producer. Each intent matching the action is handed to
 * onReceive through a receiver bound to the producer scope.
 */
package app.feature

import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.actions.ActionCallback
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Registers a local broadcast receiver for [action] while the producer is active.
 */
class ReceiverCollector(
    val appContext: AppContext,
    val action: String,
    val onReceive: (Intent) -> Unit,
) : suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any?>) {
        val receiver = FlowBroadcastReceiver(onReceive, scope)
        LocalBroadcastManager.getInstance(appContext.context).registerReceiver(
            receiver,
            IntentFilter(action),
        )
        // awaitClose suspends until the channel is closed or the collector is cancelled, then runs
        // the given callback, which is built from the context and the receiver.
        scope.awaitClose(ActionCallback(16, appContext, receiver))
    }
}
