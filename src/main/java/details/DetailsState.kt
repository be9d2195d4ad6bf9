package details

/** The part of a details screen's state its load reads: the id of the shown item. */
interface DetailsState {
    val id: String
}
