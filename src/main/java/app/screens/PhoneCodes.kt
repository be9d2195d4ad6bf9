package app.screens

/** ITU dial codes by ISO 3166 region code (the regions the app serves and their neighbours). */
private val DIAL_CODES: Map<String, Int> = mapOf(
    "SA" to 966, "AE" to 971, "KW" to 965, "QA" to 974, "BH" to 973, "OM" to 968, "YE" to 967,
    "IQ" to 964, "JO" to 962, "LB" to 961, "SY" to 963, "PS" to 970, "IL" to 972, "EG" to 20,
    "SD" to 249, "LY" to 218, "TN" to 216, "DZ" to 213, "MA" to 212, "MR" to 222, "SO" to 252,
    "DJ" to 253, "KM" to 269, "TR" to 90, "IR" to 98, "PK" to 92, "IN" to 91, "BD" to 880,
    "ID" to 62, "MY" to 60, "US" to 1, "CA" to 1, "GB" to 44, "IE" to 353, "FR" to 33, "DE" to 49,
    "NL" to 31, "BE" to 32, "ES" to 34, "IT" to 39, "SE" to 46, "NO" to 47, "DK" to 45, "CH" to 41,
    "AT" to 43, "AU" to 61, "NZ" to 64, "RU" to 7, "CN" to 86, "JP" to 81, "KR" to 82, "NG" to 234,
    "ET" to 251, "KE" to 254, "ZA" to 27, "BR" to 55, "MX" to 52,
)

/**
 * The dial code of [regionCode] ("GB" gives 44), as the phone-number utility held by
 * [app.device.CountryCodeResolver.coroutineScope] answers it; 0 for a region it does not know.
 */
fun Any?.phoneCodeFor(regionCode: String): Int = DIAL_CODES[regionCode.uppercase()] ?: 0
