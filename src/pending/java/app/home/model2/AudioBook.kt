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
  override val tags: List<String>,
  val author: BookAuthor?,
) : SectionItem, Episode by mediaContentData {
  /**
   * These getters have no backing field, so only the three constructor properties are serialized,
   * and each read reflects the current mediaContentData. chapters reads relatedItems, while the
   * data's own chapters list is exposed as episodeChapters.
   */
  override val chapters: List<ChapterScriptBase> get() = mediaContentData.chapters
  override val playableLink: String get() = mediaContentData.playableLink
  override val channelName: String? get() = mediaContentData.channelName
  override val lastListenedAt: String get() = mediaContentData.lastListenedAt
  fun canPlayWithoutMusic(): Boolean = mediaContentData.canPlayWithoutMusic
  override val sectionTitle: String? get() = mediaContentData.sectionTitle
  val credits: List<Category>? get() = mediaContentData.categories
  val isBookmarked: Boolean get() = mediaContentData.bookmarked
  override val position: Int get() = mediaContentData.position
  override val rank: Int? get() = mediaContentData.rank
  override val attachment: PremiumType? get() = mediaContentData.attachment
  override val audioLink: String get() = mediaContentData.audioLink
  override val coverLink: String? get() = mediaContentData.coverLink
  val isCompleted: Boolean get() = mediaContentData.completed
  override val description: String get() = mediaContentData.description
  override val id: String get() = mediaContentData.id
  override val name: String get() = mediaContentData.name
  override val number: Int? get() = mediaContentData.number
  override val type: SectionType get() = mediaContentData.type
  override val episodeNumber: Int? get() = mediaContentData.episodeNumber
  val isWithoutMusic: Boolean get() = mediaContentData.withoutMusic
  override val duration: Int get() = mediaContentData.duration
  override val commenters: List<String> get() = mediaContentData.commenters
  override val withMusicLink: String? get() = mediaContentData.withMusicLink
  /**
   * mediaTags comes from the media data and is separate from the tags list held here.
   */
  val mediaTags: List<ContentItem>? get() = mediaContentData.tags
  val isDownloadable: Boolean get() = mediaContentData.downloadable
  override val startOffset: Int get() = mediaContentData.startOffset
  val episodeChapters: List<ChapterScriptBase> get() = mediaContentData.chapters
  override val audioLinkWithMusicRemoved: String? get() = mediaContentData.audioLinkWithMusicRemoved
  val isLocked: Boolean get() = mediaContentData.locked
  override val favorite: Boolean? get() = mediaContentData.favorite
  override val badge: String? get() = mediaContentData.badge
  override val createdAt: String get() = mediaContentData.createdAt
  override val downloadStatus: DownloadState get() = mediaContentData.downloadStatus
  override val seasonNumber: Int? get() = mediaContentData.seasonNumber
  override val image: String get() = mediaContentData.image
  val isAvailable: Boolean get() = mediaContentData.available
  val isPremium: Boolean get() = mediaContentData.premium

  /**
   * Returns a new instance with every delegated value replaced at once. tags and author are
   * carried over, and this instance is unchanged.
   */
  fun withMediaContentData(mediaContentData: MediaContentData): AudioBook {
    return copy(mediaContentData = mediaContentData)
  }
}
