package app.screens

import com.google.i18n.phonenumbers.PhoneNumberUtil

/**
 * The dial code of [regionCode] ("GB" gives 44), as the phone-number utility held by
 * [app.device.CountryCodeResolver.coroutineScope] answers it; 0 for a region it does not know.
 */
fun Any?.phoneCodeFor(regionCode: String): Int =
    (this as PhoneNumberUtil).getCountryCodeForRegion(regionCode.uppercase())
