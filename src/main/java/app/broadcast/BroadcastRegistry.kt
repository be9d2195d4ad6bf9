/*
 * Forwards receiver registration and removal to the app-local broadcast manager; getInstance makes
 * a new wrapper on each call around that context's manager.
 */
package app.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/** The app-local broadcast registry (androidx LocalBroadcastManager) of one context. */
class BroadcastRegistry(private val manager: LocalBroadcastManager) {
    fun register(listener: BroadcastReceiver, filter: IntentFilter) = manager.registerReceiver(listener, filter)

    /**
     * Pass the same receiver object that was registered.
     */
    fun unregister(listener: BroadcastReceiver) = manager.unregisterReceiver(listener)

    companion object {
        @JvmStatic
        fun getInstance(context: Context): BroadcastRegistry = BroadcastRegistry(LocalBroadcastManager.getInstance(context))
    }
}
