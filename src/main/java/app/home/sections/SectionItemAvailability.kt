package app.home.sections

import app.home.model2.Article
import app.home.model2.AudioBook
import app.home.model2.Episode
import app.home.model2.PodcastEpisode
import app.home.model2.SectionItem

/** The timestamp compared with the stored expiry of the item: a playable item's creation time, else none. */
val SectionItem.version: String? get() = (this as? Episode)?.createdAt

/** The same item with its availability replaced; items without media data are returned unchanged. */
fun SectionItem.copy(isAvailable: Boolean): SectionItem = when (this) {
    is PodcastEpisode -> copy(mediaContentData = mediaContentData.copy(available = isAvailable))
    is Article -> copy(mediaContentData = mediaContentData.copy(available = isAvailable))
    is AudioBook -> withMediaContentData(mediaContentData.copy(available = isAvailable))
    else -> this
}
