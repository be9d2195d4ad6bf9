/*
 * Adapts a callback that takes only an item id into onItemClicked, tagging the id with a content
 * type chosen by variant. Each instance fixes its variant when it is built, so a remembered
 * forwarder keeps reporting the same type. Variants 0 to 3 give Episode, 4 and 8 give Book, 5 and
 * 7 give Article, 6 and 9 give Playlist, and 10 gives Podcast.
 */
package app.lambda

import com.telberia.podcast.modules.home.presentation.components.ClickableSectionItemType

class ItemClickForwarder(
    val onItemClicked: (SectionItemClickParams) -> Unit,
    val variant: Int,
) : (String) -> Unit {
    override operator fun invoke(id: String) {
        // Any value outside 0 to 10, such as 11 or -1, falls to else and reports Users.
        when (variant) {
            0 -> onItemClicked(SectionItemClickParams(id, ClickableSectionItemType.Episode))
            1 -> onItemClicked(SectionItemClickParams(id, ClickableSectionItemType.Episode))
            2 -> onItemClicked(SectionItemClickParams(id, ClickableSectionItemType.Episode))
            3 -> onItemClicked(SectionItemClickParams(id, ClickableSectionItemType.Episode))
            4 -> onItemClicked(SectionItemClickParams(id, ClickableSectionItemType.Book))
            5 -> onItemClicked(SectionItemClickParams(id, ClickableSectionItemType.Article))
            6 -> onItemClicked(SectionItemClickParams(id, ClickableSectionItemType.Playlist))
            7 -> onItemClicked(SectionItemClickParams(id, ClickableSectionItemType.Article))
            8 -> onItemClicked(SectionItemClickParams(id, ClickableSectionItemType.Book))
            9 -> onItemClicked(SectionItemClickParams(id, ClickableSectionItemType.Playlist))
            10 -> onItemClicked(SectionItemClickParams(id, ClickableSectionItemType.Podcast))
            else -> onItemClicked(SectionItemClickParams(id, ClickableSectionItemType.Users))
        }
    }
}
