package home

/** A click on one item (podcast, episode, playlist, ...) of a home section, by the item's id and section. */
fun interface ContentClickHandler {
    fun onContentClick(itemId: String, sectionId: String)
}
