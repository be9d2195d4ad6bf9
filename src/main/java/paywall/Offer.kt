package paywall

/** A paywall offer: the store offering it is sold through. */
data class Offer(val offerId: String)
