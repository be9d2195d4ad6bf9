/*
 * Probes a generate_204 endpoint over HTTP to confirm real internet access, reporting true only
 * for a 204 response.
 */
package app.network

import app.services.AppServices
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

class InternetReachabilityCheck(
    private val monitor: NetworkMonitor
) {
    /**
     * This is blocking network I/O, so NetworkMonitor calls it on Dispatchers.IO. Each timeout is
     * 1.5 s, and an IOException is logged and gives false.
     */
    suspend fun check(): Boolean {
        return try {
            val connection = URL("https://clients3.google.com/generate_204")
                .openConnection() as HttpURLConnection
            connection.connectTimeout = 1500
            connection.readTimeout = 1500
            connection.requestMethod = "GET"
            val code = connection.responseCode
            connection.disconnect()
            code == 204
        } catch (e: IOException) {
            AppServices.logger().w("DefaultDeviceCapabiliti", "isOnline() = false , failed with ${e.message}")
            false
        }
    }
}
