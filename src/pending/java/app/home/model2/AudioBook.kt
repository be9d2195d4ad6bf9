package app.home.model2

import app.download2.DownloadState
import com.telberia.podcast.modules.home.domain.SectionType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Polymorphic encoding writes this serial name, not this class's package, as the type
 * discriminator. Changing it stops data encoded under this name from decoding.
 */
@Serializable
@SerialName("com.telberia.podcast.modules.home.domain.model.AudioBook")
data class AudioBook(
  val mediaContentData: MediaContentData,
  val tags: List<String>,
  val author: BookAuthor?,
) : SectionItem, Episode {
  /**
   * These getters have no backing field, so only the three constructor properties are serialized,
   * and each read reflects the current mediaContentData. chapters reads relatedItems, while the
   * data's own chapters list is exposed as episodeChapters.
   */
  override val chapters: List<EpisodeChapter?> get() = mediaContentData.relatedItems
  override val playableLink: String get() = mediaContentData.playableLink
  override val channelName: String get() = mediaContentData.channelName
  override val lastListenedAt: String? get() = mediaContentData.lastListenedAt
  override fun canPlayWithoutMusic(): Boolean = mediaContentData.canPlayWithoutMusic()
  override val sectionTitle: String? get() = mediaContentData.sectionTitle
  override val credits: List<Crew> get() = mediaContentData.categories
  override val isBookmarked: Boolean get() = mediaContentData.bookmarked
  override val position: Int get() = mediaContentData.position
  override val rank: Int? get() = mediaContentData.rank
  override val attachment: PremiumType? get() = mediaContentData.attachment
  override val audioLink: String get() = mediaContentData.audioLink
  override val coverLink: String get() = mediaContentData.coverLink
  override val isCompleted: Boolean get() = mediaContentData.completed
  override val description: String get() = mediaContentData.description
  override val id: String get() = mediaContentData.id
  override val name: String get() = mediaContentData.name
  override val number: Int? get() = mediaContentData.number
  override val type: SectionType get() = mediaContentData.type
  override val episodeNumber: Int? get() = mediaContentData.episodeNumber
  override val isWithoutMusic: Boolean get() = mediaContentData.withoutMusic
  override val duration: Int get() = mediaContentData.duration
  override val commenters: List<String?> get() = mediaContentData.commenters
  override val withMusicLink: String get() = mediaContentData.withMusicLink
  /**
   * mediaTags comes from the media data and is separate from the tags list held here.
   */
  override val mediaTags: List<Tag> get() = mediaContentData.tags
  override val isDownloadable: Boolean get() = mediaContentData.downloadable
  override val startOffset: Int get() = mediaContentData.startOffset
  override val episodeChapters: List<EpisodeChapter?> get() = mediaContentData.chapters
  override val audioLinkWithMusicRemoved: String get() = mediaContentData.audioLinkWithMusicRemoved
  override val isLocked: Boolean get() = mediaContentData.locked
  override val favorite: Boolean? get() = mediaContentData.favorite
  override val badge: String? get() = mediaContentData.badge
  override val createdAt: String? get() = mediaContentData.createdAt
  override val downloadStatus: DownloadState? get() = mediaContentData.downloadStatus
  override val seasonNumber: Int? get() = mediaContentData.seasonNumber
  override val image: String get() = mediaContentData.image
  override val isAvailable: Boolean get() = mediaContentData.available
  override val isPremium: Boolean get() = mediaContentData.premium

  /**
   * Returns a new instance with every delegated value replaced at once. tags and author are
   * carried over, and this instance is unchanged.
   */
  fun withMediaContentData(mediaContentData: MediaContentData): AudioBook {
    return copy(mediaContentData = mediaContentData)
  }
}
