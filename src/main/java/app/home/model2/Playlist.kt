/*
 * Holds a playlist's metadata and its episode list as a home section item. The secondary
 * constructor fixes type to SectionType.Playlist and sets isPublic and isDownloadable to false. It
 * leaves isSaved, isNotificationEnabled and isLoading at their defaults. toString reports both the
 * declared count and the real size of the list.
 */
package app.home.model2

import com.telberia.podcast.modules.home.domain.SectionType

data class Playlist(
  override val id: String,
  val name: String,
  val description: String,
  val image: String,
  val type: SectionType,
  val episodes: List<Episode?>,
  val episodesCount: Int,
  val durationInMinutes: Int,
  val subtitle: String?,
  val isSubscribed: Boolean,
  val isPublic: Boolean,
  val isExplicit: Boolean,
  val author: String?,
  val websiteUrl: String?,
  val releasePeriod: String?,
  val releaseDay: String?,
  val crewText: String?,
  val tagsList: ArrayList<Tag?>?,
  val rank: Int?,
  val badge: String?,
  val isDownloadable: Boolean,
  val downloadStatus: String?,
  val lastUpdatedAt: Long?,
  val ordinal: Int? = null,
  val isSaved: Boolean = false,
  val isNotificationEnabled: Boolean = false,
  /** Whether the playlist's section is waiting for its content (the home screen clears it by section title). */
  val isLoading: Boolean = false,
) : SectionItem {

  /**
   * Arguments are passed by position, so their order must match the primary constructor. The two
   * literal false values land on isPublic and isDownloadable.
   */
  constructor(
    id: String,
    name: String,
    description: String,
    image: String,
    episodes: List<Episode?>,
    episodesCount: Int,
    durationInMinutes: Int,
    subtitle: String?,
    isSubscribed: Boolean,
    isExplicit: Boolean,
    author: String?,
    websiteUrl: String?,
    releasePeriod: String?,
    releaseDay: String?,
    crewText: String?,
    tagsList: ArrayList<Tag?>?,
    rank: Int?,
    badge: String?,
    downloadStatus: String?,
    lastUpdatedAt: Long?,
    ordinal: Int? = null,
  ) : this(
    id,
    name,
    description,
    image,
    SectionType.Playlist,
    episodes,
    episodesCount,
    durationInMinutes,
    subtitle,
    isSubscribed,
    false,
    isExplicit,
    author,
    websiteUrl,
    releasePeriod,
    releaseDay,
    crewText,
    tagsList,
    rank,
    badge,
    false,
    downloadStatus,
    lastUpdatedAt,
    ordinal
  )

  override fun toString(): String {
    // Printing both numbers shows when the list holds fewer entries than episodesCount, for
    // example count=40 with actualSize=20. Most other fields are left out of the string.
    return "Playlist(id='$id', name='$name', type=$type, count=$episodesCount,"
      .plus("actualSize=${episodes.size}")
      .plus(" duration=$durationInMinutes)")
  }
}
