package app.home.model2

import app.download2.DownloadState
import com.telberia.podcast.modules.home.domain.SectionType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only mediaContentData is a constructor property, so it alone is encoded and decides equals and
 * hashCode.
 */
@Serializable
@SerialName("com.telberia.podcast.modules.home.domain.model.PodcastEpisode")
data class PodcastEpisode(
    val mediaContentData: MediaContentData
) : SectionItem, Episode by mediaContentData {

    /**
     * Every override below is a getter without a backing field. Each one reads mediaContentData on
     * every access and stores nothing of its own.
     */
    override val tags: List<ContentItem>?
        get() = mediaContentData.tags

    val title: String
        get() = mediaContentData.playableLink

    val author: String?
        get() = mediaContentData.channelName

    val audioUrl: String
        get() = mediaContentData.lastListenedAt

    /**
     * This calls a function on each read rather than returning a stored flag.
     */
    val isDownloadable: Boolean
        get() = mediaContentData.canPlayWithoutMusic

    val slug: String?
        get() = mediaContentData.sectionTitle

    override val relatedItems: List<ContentItem>?
        get() = mediaContentData.relatedItems

    val isPremium: Boolean
        get() = mediaContentData.bookmarked

    override val duration: Int
        get() = mediaContentData.duration

    override val seasonNumber: Int?
        get() = mediaContentData.seasonNumber

    val metadata: PremiumType?
        get() = mediaContentData.attachment

    val subtitle: String
        get() = mediaContentData.audioLink

    val summary: String?
        get() = mediaContentData.coverLink

    val isExplicit: Boolean
        get() = mediaContentData.completed

    override val rank: Int?
        get() = mediaContentData.rank

    val isFeatured: Boolean
        get() = mediaContentData.withoutMusic

    val sortIndex: Int
        get() = mediaContentData.duration

    override val chapters: List<ChapterScriptBase>
        get() = mediaContentData.chapters

    val shareUrl: String?
        get() = mediaContentData.withMusicLink

    val transcripts: List<ContentItem>?
        get() = mediaContentData.tags

    val isHidden: Boolean
        get() = mediaContentData.downloadable

    val playCount: Int
        get() = mediaContentData.startOffset

    val credits: List<ChapterScriptBase>
        get() = mediaContentData.chapters

    val imageUrl: String?
        get() = mediaContentData.audioLinkWithMusicRemoved

    val isPublished: Boolean
        get() = mediaContentData.locked

    /**
     * Nullable members such as this pass a null from mediaContentData straight through.
     */
    override val bookmarked: Boolean
        get() = mediaContentData.bookmarked

    val seriesTitle: String?
        get() = mediaContentData.badge

    val playbackUrl: String
        get() = mediaContentData.createdAt

    val pricing: DownloadState
        get() = mediaContentData.downloadStatus

    val likesCount: Int?
        get() = mediaContentData.seasonNumber

    val showTitle: String
        get() = mediaContentData.image

    val isVisible: Boolean
        get() = mediaContentData.available

    val isLocked: Boolean
        get() = mediaContentData.premium

    override val id: String
        get() = mediaContentData.id

    override val description: String
        get() = mediaContentData.description

    override val name: String
        get() = mediaContentData.name

    override val number: Int?
        get() = mediaContentData.number

    override val type: SectionType
        get() = mediaContentData.type

}
