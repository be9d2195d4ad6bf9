package hd

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * The connectivity monitor AppComponent.createConnectivityMonitor hands out (b(context) is its
 * factory): whether the device has a validated internet connection now.
 */
class e_2 private constructor(private val context: Context) {
    fun isConnected(): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }

    companion object {
        @JvmStatic
        fun b(context: Context): e_2 = e_2(context.applicationContext ?: context)
    }
}
