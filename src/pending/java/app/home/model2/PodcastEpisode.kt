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
) : SectionItem, Episode {

    /**
     * Every override below is a getter without a backing field. Each one reads mediaContentData on
     * every access and stores nothing of its own.
     */
    override val tags: List<Any>
        get() = mediaContentData.relatedItems

    override val title: String
        get() = mediaContentData.playableLink

    override val author: String
        get() = mediaContentData.channelName

    override val audioUrl: String
        get() = mediaContentData.lastListenedAt

    /**
     * This calls a function on each read rather than returning a stored flag.
     */
    override val isDownloadable: Boolean
        get() = mediaContentData.canPlayWithoutMusic()

    override val slug: String
        get() = mediaContentData.sectionTitle

    override val relatedItems: List<Any>
        get() = mediaContentData.categories

    override val isPremium: Boolean
        get() = mediaContentData.bookmarked

    override val duration: Int
        get() = mediaContentData.position

    override val seasonNumber: Int?
        get() = mediaContentData.rank

    override val metadata: PremiumType
        get() = mediaContentData.attachment

    override val subtitle: String
        get() = mediaContentData.audioLink

    override val summary: String
        get() = mediaContentData.coverLink

    override val isExplicit: Boolean
        get() = mediaContentData.completed

    override val rank: Int?
        get() = mediaContentData.episodeNumber

    override val isFeatured: Boolean
        get() = mediaContentData.withoutMusic

    override val sortIndex: Int
        get() = mediaContentData.duration

    override val chapters: List<Any>
        get() = mediaContentData.commenters

    override val shareUrl: String
        get() = mediaContentData.withMusicLink

    override val transcripts: List<Any>
        get() = mediaContentData.tags

    override val isHidden: Boolean
        get() = mediaContentData.downloadable

    override val playCount: Int
        get() = mediaContentData.startOffset

    override val credits: List<Any>
        get() = mediaContentData.chapters

    override val imageUrl: String
        get() = mediaContentData.audioLinkWithMusicRemoved

    override val isPublished: Boolean
        get() = mediaContentData.locked

    /**
     * Nullable members such as this pass a null from mediaContentData straight through.
     */
    override val bookmarked: Boolean?
        get() = mediaContentData.favorite

    override val seriesTitle: String
        get() = mediaContentData.badge

    override val playbackUrl: String
        get() = mediaContentData.createdAt

    override val pricing: DownloadState
        get() = mediaContentData.downloadStatus

    override val likesCount: Int?
        get() = mediaContentData.seasonNumber

    override val showTitle: String
        get() = mediaContentData.image

    override val isVisible: Boolean
        get() = mediaContentData.available

    override val isLocked: Boolean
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
