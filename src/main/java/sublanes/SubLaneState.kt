package sublanes

/** A sub-lane of a details screen: the items of its row. */
interface SubLaneState {
    val items: List<*>
}
