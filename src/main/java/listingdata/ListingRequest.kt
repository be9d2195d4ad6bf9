package listingdata

/** A listing load: the shown item's id and the id that was asked for. */
data class ListingRequest(val currentId: String, val requestedId: String)
