/*
 * Answers whether the device is online and streams connectivity changes. isOnline combines a local
 * capability check with an HTTP probe. observeNetwork hands callback registration to
 * NetworkStateFlow inside a callbackFlow.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.analytics.CrashBackend
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.withContext

 class NetworkMonitor constructor(
     val context: Context,
     val logger: CrashBackend,
) {

    suspend fun isOnline(): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val network = connectivityManager?.activeNetwork
        val capabilities = network?.let { connectivityManager?.getNetworkCapabilities(it) }

        val hasWifi = capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true

        // A Wi-Fi network skips the validated check. With neither Wi-Fi nor validation it returns
        // false without any request; otherwise the 204 probe decides.
        if (!hasWifi && !hasValidatedNetwork()) {
            return false
        }
        return withContext(Dispatchers.IO) {
            InternetReachabilityCheck(this@NetworkMonitor).check()
        }
    }

    /**
     * Returns false when there is no active network or its capabilities are null.
     */
    fun hasValidatedNetwork(): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = cm.getNetworkCapabilities(cm.activeNetwork)
        return caps?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true
    }

    /**
     * Each collection registers its own callback, which stays registered until that collector
     * stops.
     */
    fun observeNetwork(): Flow<Boolean> = callbackFlow {
        NetworkStateFlow(this@NetworkMonitor).produce(this)
    }

    /** The form the auto-resume flow calls (ReloadStateLambda). */
    fun asFlow(): Flow<Boolean> = observeNetwork()
}
