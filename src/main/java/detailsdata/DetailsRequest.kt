package detailsdata

/** A details load: the shown item's id and the id that was asked for. */
data class DetailsRequest(val currentId: String, val requestedId: String)
