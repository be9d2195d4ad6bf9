package app.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.auth3.BroadcastReceiverHolder
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Observes the in-process broadcasts that ParameterizedLocalBroadcaster sends (LocalBroadcastManager),
 * one action at a time.
 */
class ActionBroadcastObserver(
    private val context: Context,
) {
    /**
     * Every broadcast of [action] while collected: [onReceive] sees the intent first, then it is
     * emitted. The receiver is unregistered when the collector stops.
     */
    fun observeAction(action: String, onReceive: (Intent) -> Unit): Flow<Intent> = callbackFlow {
        val manager = LocalBroadcastManager.getInstance(context)
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                onReceive(intent)
                trySend(intent)
            }
        }
        manager.registerReceiver(receiver, IntentFilter(action))
        awaitClose { manager.unregisterReceiver(receiver) }
    }
}

/** The broadcast observer over the holder's application context (MainViewModel's broadcast sources). */
val BroadcastReceiverHolder.broadcaster: ActionBroadcastObserver
    get() = ActionBroadcastObserver(broadcasterReceiver.context)
