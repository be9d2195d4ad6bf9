package app.feature

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.channels.ProducerScope

/**
 * Local broadcast receiver of [ReceiverCollector]: hands each received intent to [onReceive] and emits it into the
 * producer [scope] of the flow that registered it.
 */
class FlowBroadcastReceiver(
    private val onReceive: (Intent) -> Unit,
    private val scope: ProducerScope<Any?>,
) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null) return
        onReceive.invoke(intent)
        scope.trySend(intent)
    }
}
