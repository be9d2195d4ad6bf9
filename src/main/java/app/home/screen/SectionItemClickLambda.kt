/*
 * Turns a clicked item id into a ClickableSectionItem whose type depends on kind, and passes it to
 * the reference.
 */
package app.home.screen

import app.sections.ClickableSectionItem
import com.telberia.podcast.modules.home.presentation.components.ClickableSectionItemType

// Wraps a clicked item id with its section item type and forwards it to the reference.
class SectionItemClickLambda(val reference: HomeViewModelReference, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // The cast throws if p1 is null or not a String, so callers must pass the id itself.
        val id = p1 as String
        // Kinds 0 to 3 map to Episode, Article, Book and Playlist. Any other value, including a
        // negative one, falls through to Podcast. For example, kind 7 sends a Podcast item, and
        // every branch returns Unit.
        when (kind) {
            0 -> {
                reference.invoke(ClickableSectionItem(id, ClickableSectionItemType.Episode))
                return Unit
            }
            1 -> {
                reference.invoke(ClickableSectionItem(id, ClickableSectionItemType.Article))
                return Unit
            }
            2 -> {
                reference.invoke(ClickableSectionItem(id, ClickableSectionItemType.Book))
                return Unit
            }
            3 -> {
                reference.invoke(ClickableSectionItem(id, ClickableSectionItemType.Playlist))
                return Unit
            }
            else -> {
                reference.invoke(ClickableSectionItem(id, ClickableSectionItemType.Podcast))
                return Unit
            }
        }
    }
}
