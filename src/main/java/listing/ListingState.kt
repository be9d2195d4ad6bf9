package listing

/** The part of a listing screen's state its load reads: the id of the shown item. */
interface ListingState {
    val id: String
}
