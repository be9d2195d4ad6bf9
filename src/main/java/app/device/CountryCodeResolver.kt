/*
 * Picks a two-letter country code from the SIM, then the network, then the default locale, and
 * returns "SA" when all three are empty or any step throws. The SIM and network values are
 * uppercased with Locale.US, so the result is the same whatever the device's language. Each source
 * that yields a code is logged with its origin. Only context is used here; the scope and
 * dispatcher are held but not read.
 */
package app.device

import android.content.Context
import android.telephony.TelephonyManager
import app.coroutine.dispatch.CoroutineDispatchers
import app.main.AppLogger
import java.util.Locale

class CountryCodeResolver(
    val context: Context,
    val coroutineScope: Any?,
    val dispatcher: CoroutineDispatchers
) {
    fun resolveCountryCode(): String {
        return try {
            // Use TelephonyManager to get country code: SIM first, then network
            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val simCountryISO = telephonyManager.simCountryIso

            when {
                // A null or empty SIM value falls through to the network check, for example on a
                // device with no SIM.
                simCountryISO?.isNotEmpty() == true -> {
                    // Locale.US keeps uppercasing fixed; under a Turkish default locale "i" would
                    // not map to "I".
                    val countryCode = simCountryISO.uppercase(Locale.US)
                    AppLogger.debug("DeviceCountry", "Country code from SIM: $countryCode")
                    countryCode
                }

                else -> {
                    val networkCountryISO = telephonyManager.networkCountryIso
                    if (networkCountryISO?.isNotEmpty() == true) {
                        val countryCode = networkCountryISO.uppercase(Locale.US)
                        AppLogger.debug("DeviceCountry", "Country code from network: $countryCode")
                        countryCode
                    } else {
                        // Fallback to locale-based country code
                        val locale = Locale.getDefault()
                        val countryCode = locale.country
                        // The locale's country can be empty, for example for a language-only
                        // locale, which leads to the default.
                        if (countryCode?.isNotEmpty() == true) {
                            AppLogger.debug("DeviceCountry", "Country code from locale: $countryCode")
                            countryCode
                        } else {
                            "SA" // Default fallback
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception, including a failed cast when the telephony service is missing, ends
            // here with the same default.
            AppLogger.error("DeviceCountry", "Error getting country code: ${e.message}")
            "SA" // Default fallback
        }
    }
}
