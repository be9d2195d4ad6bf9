package app.util

import java.util.concurrent.CopyOnWriteArrayList

/** Keeps the current network type code and tells its listeners when it changes. */
class NetworkTypeMonitor {
    fun interface Listener {
        fun onNetworkTypeChanged(networkType: Int)
    }

    private val listeners = CopyOnWriteArrayList<Listener>()

    @Volatile
    var networkType: Int = 0
        private set

    fun addListener(listener: Listener) {
        listeners.add(listener)
        listener.onNetworkTypeChanged(networkType)
    }

    companion object {
        /** Stores [networkType] on [monitor] and notifies its listeners when it differs from the current one. */
        @JvmStatic
        fun updateNetworkType(networkType: Int, monitor: NetworkTypeMonitor?) {
            if (monitor == null || monitor.networkType == networkType) return
            monitor.networkType = networkType
            for (listener in monitor.listeners) listener.onNetworkTypeChanged(networkType)
        }
    }
}
