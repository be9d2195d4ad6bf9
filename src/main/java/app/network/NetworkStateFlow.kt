/*
 * Feeds a callbackFlow with network state. It registers a default-network callback, sends the
 * current validated status, then keeps the flow open until the collector leaves.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal class NetworkStateFlow(
    private val monitor: NetworkMonitor
) {
    suspend fun produce(producer: ProducerScope<Boolean>) {
        val cm = monitor.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val callback = NetworkStateCallback(producer, monitor)

        // Registered before the snapshot so that a change right after it still reaches the flow.
        cm.registerDefaultNetworkCallback(callback)

        // Initial check
        val caps = cm.getNetworkCapabilities(cm.activeNetwork)
        val isValidated = caps?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true
        with(producer) {
            trySend(isValidated)
        }

        // Suspends until the flow closes, then unregisters; callbackFlow throws if its block
        // returns without this.
        producer.awaitClose {
            cm.unregisterNetworkCallback(callback)
        }
    }
}
