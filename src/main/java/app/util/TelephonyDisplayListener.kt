/*
 * Turns display-info callbacks into network type codes for a NetworkTypeMonitor, which notifies
 * its listeners only when the code changes.
 */
package app.util

import android.telephony.TelephonyCallback
import android.telephony.TelephonyDisplayInfo

/** Reports 5G non-standalone (10) or 4G (5) from the display info override type. */
class TelephonyDisplayListener(private val monitor: NetworkTypeMonitor?) :
    TelephonyCallback(), TelephonyCallback.DisplayInfoListener {
    override fun onDisplayInfoChanged(telephonyDisplayInfo: TelephonyDisplayInfo) {
        val override = telephonyDisplayInfo.overrideNetworkType
        // Override types 3, 4 and 5 map to 10 and any other value maps to 5; for example, 3 gives
        // 10 and 1 gives 5.
        val fiveGNsa = override == 3 || override == 4 || override == 5
        NetworkTypeMonitor.updateNetworkType(if (fiveGNsa) 10 else 5, monitor)
    }
}
