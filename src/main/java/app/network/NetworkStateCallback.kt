/*
 * Translates default-network callbacks into booleans sent to a callbackFlow. An available network
 * sends true, a lost or unavailable one sends false, and each event is logged through the
 * monitor's logger.
 */
package app.network

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.channels.ProducerScope

internal class NetworkStateCallback(
    private val producer: ProducerScope<Boolean>,
    private val monitor: NetworkMonitor
) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        with(producer) {
            // trySend never suspends on the callback thread. Its result is ignored, so a value the
            // channel does not accept is dropped.
            trySend(true)
        }
        monitor.logger.log("Network available")
    }

    override fun onCapabilitiesChanged(
        network: Network,
        networkCapabilities: NetworkCapabilities
    ) {
        // Only logs: capability changes, including gaining or losing validation, send nothing to
        // the flow.
        super.onCapabilitiesChanged(network, networkCapabilities)
        val validated = networkCapabilities.hasCapability(
            NetworkCapabilities.NET_CAPABILITY_VALIDATED
        )
        val connected = networkCapabilities.hasCapability(
            NetworkCapabilities.NET_CAPABILITY_INTERNET
        )
        monitor.logger.log(
            "Network capabilities changed (isValidated = $validated, isConnected = $connected)"
        )
    }

    override fun onLost(network: Network) {
        with(producer) {
            trySend(false)
        }
        monitor.logger.log("Network Lost")
    }

    override fun onUnavailable() {
        with(producer) {
            trySend(false)
        }
        monitor.logger.log("Network unavailable")
    }
}
