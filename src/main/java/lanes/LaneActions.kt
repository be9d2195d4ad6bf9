package lanes

/** The actions of a details screen's lane row: a click on one of its items. */
interface LaneActions {
    fun onItemClick(item: Any?)
}
