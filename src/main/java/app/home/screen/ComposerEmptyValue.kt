package app.home.screen

import app.home.model2.Episode
import app.home.model2.TimelineFeedSectionItem

/**
 * The item functions of a section's item observer (SectionContentLoader): odd kinds map a section
 * item to what the list shows (the item itself); even kinds give the key an item is matched to the
 * player's current media by (an episode's id; a timeline entry's episode id).
 */
class ComposerEmptyValue(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = if (kind % 2 == 1) item else keyOf(item)

    private fun keyOf(item: Any?): Any? = when (item) {
        is Episode -> item.id
        is TimelineFeedSectionItem -> (item.episodes.firstOrNull { it is Episode } as Episode?)?.id
        else -> item
    }
}
