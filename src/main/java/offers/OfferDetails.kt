package offers

/** The details shown for a paywall offer. */
data class OfferDetails(val title: String, val description: String)
