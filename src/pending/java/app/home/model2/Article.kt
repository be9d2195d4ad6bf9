package app.home.model2

import app.download2.DownloadState
import com.telberia.podcast.modules.home.domain.SectionType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only mediaContentData is encoded. The overrides below have no backing fields, so they are
 * recomputed from it on every read and never appear in serialized output.
 */
@Serializable
@SerialName("com.telberia.podcast.modules.home.domain.model.Article")
data class Article(
    val mediaContentData: MediaContentData
) : SectionItem, Episode by mediaContentData {
    /**
     * Each override returns one member of mediaContentData unchanged, nulls included. Equality and
     * hashing of Article depend on mediaContentData alone.
     */
    val authors: List<ContentItem>?
        get() = mediaContentData.relatedItems

    val title: String
        get() = mediaContentData.playableLink

    val subtitle: String?
        get() = mediaContentData.channelName

    val slug: String
        get() = mediaContentData.lastListenedAt

    /**
     * Unlike the other overrides, this calls a function on every access instead of reading a
     * property.
     */
    val isLocked: Boolean
        get() = mediaContentData.canPlayWithoutMusic

    val url: String?
        get() = mediaContentData.sectionTitle

    val images: List<Category>?
        get() = mediaContentData.categories

    val isFeatured: Boolean
        get() = mediaContentData.bookmarked

    val viewCount: Int
        get() = mediaContentData.position

    override val rank: Int?
        get() = mediaContentData.rank

    val publisher: PremiumType?
        get() = mediaContentData.attachment

    val coverUrl: String
        get() = mediaContentData.audioLink

    val thumbnail: String?
        get() = mediaContentData.coverLink

    val isPinned: Boolean
        get() = mediaContentData.completed

    override val description: String
        get() = mediaContentData.description

    override val id: String
        get() = mediaContentData.id

    override val name: String
        get() = mediaContentData.name

    override val number: Int?
        get() = mediaContentData.number

    override val type: SectionType
        get() = mediaContentData.type

    val score: Int?
        get() = mediaContentData.episodeNumber

    val isDraft: Boolean
        get() = mediaContentData.withoutMusic

    val order: Int
        get() = mediaContentData.duration

    override val tags: List<ContentItem>?
        get() = mediaContentData.tags

    val audioUrl: String?
        get() = mediaContentData.withMusicLink

    val related: List<ContentItem>?
        get() = mediaContentData.tags

    val isSponsored: Boolean
        get() = mediaContentData.downloadable

    val commentCount: Int
        get() = mediaContentData.startOffset

    override val categories: List<Category>?
        get() = mediaContentData.categories

    val sourceUrl: String?
        get() = mediaContentData.audioLinkWithMusicRemoved

    val isPublic: Boolean
        get() = mediaContentData.locked

    val isFree: Boolean?
        get() = mediaContentData.favorite

    val link: String?
        get() = mediaContentData.badge

    val shareUrl: String
        get() = mediaContentData.createdAt

    val rights: DownloadState
        get() = mediaContentData.downloadStatus

    val weight: Int?
        get() = mediaContentData.seasonNumber

    val summary: String
        get() = mediaContentData.image

    val isVisible: Boolean
        get() = mediaContentData.available

    val isHighlighted: Boolean
        get() = mediaContentData.premium

}
