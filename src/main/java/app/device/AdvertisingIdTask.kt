/*
 * Fetches the device advertising ID through Google Play services, using the resolver's Context,
 * then logs and returns it.
 */
package app.device

import app.main.AppLogger
import com.google.android.gms.ads.identifier.AdvertisingIdClient

class AdvertisingIdTask(private val countryCodeResolver: CountryCodeResolver) {
    fun run(): String {
        val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(countryCodeResolver.context)
        // A null id becomes the text "null" here instead of failing.
        val advertisingId = adInfo.id.toString()
        AppLogger.debug("Device ID", "Advertising id is: $advertisingId")
        return advertisingId
    }
}
