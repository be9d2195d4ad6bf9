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
) : SectionItem, Episode {
    /**
     * Each override returns one member of mediaContentData unchanged, nulls included. Equality and
     * hashing of Article depend on mediaContentData alone.
     */
    override val authors: List<RelatedItems>
        get() = mediaContentData.relatedItems

    override val title: String
        get() = mediaContentData.playableLink

    override val subtitle: String?
        get() = mediaContentData.channelName

    override val slug: String?
        get() = mediaContentData.lastListenedAt

    /**
     * Unlike the other overrides, this calls a function on every access instead of reading a
     * property.
     */
    override val isLocked: Boolean
        get() = mediaContentData.canPlayWithoutMusic()

    override val url: String?
        get() = mediaContentData.sectionTitle

    override val images: List<String>?
        get() = mediaContentData.categories

    override val isFeatured: Boolean
        get() = mediaContentData.bookmarked

    override val viewCount: Int
        get() = mediaContentData.position

    override val rank: Int?
        get() = mediaContentData.rank

    override val publisher: Attachment
        get() = mediaContentData.attachment

    override val coverUrl: String?
        get() = mediaContentData.audioLink

    override val thumbnail: String?
        get() = mediaContentData.coverLink

    override val isPinned: Boolean
        get() = mediaContentData.completed

    override val description: String?
        get() = mediaContentData.description

    override val id: String
        get() = mediaContentData.id

    override val name: String
        get() = mediaContentData.name

    override val number: Int?
        get() = mediaContentData.number

    override val type: SectionType
        get() = mediaContentData.type

    override val score: Int?
        get() = mediaContentData.episodeNumber

    override val isDraft: Boolean
        get() = mediaContentData.withoutMusic

    override val order: Int
        get() = mediaContentData.duration

    override val tags: List<Commenters>?
        get() = mediaContentData.commenters

    override val audioUrl: String
        get() = mediaContentData.withMusicLink

    override val related: List<Tags>?
        get() = mediaContentData.tags

    override val isSponsored: Boolean
        get() = mediaContentData.downloadable

    override val commentCount: Int
        get() = mediaContentData.startOffset

    override val categories: List<Chapters>?
        get() = mediaContentData.chapters

    override val sourceUrl: String?
        get() = mediaContentData.audioLinkWithMusicRemoved

    override val isPublic: Boolean
        get() = mediaContentData.locked

    override val isFree: Boolean?
        get() = mediaContentData.favorite

    override val link: String?
        get() = mediaContentData.badge

    override val shareUrl: String?
        get() = mediaContentData.createdAt

    override val rights: DownloadState
        get() = mediaContentData.downloadStatus

    override val weight: Int?
        get() = mediaContentData.seasonNumber

    override val summary: String?
        get() = mediaContentData.image

    override val isVisible: Boolean
        get() = mediaContentData.available

    override val isHighlighted: Boolean
        get() = mediaContentData.premium

}
