package app.home.model2

import com.telberia.podcast.modules.home.domain.SectionType

/**
 * @property websiteUrl url to website of series
 */
data class PrinoLin(
  override val id: String,
  val name: String,
  val description: String,
  val image: String,
  val type: SectionType,
  val articlesCount: Int,
  val articlesTotalDurationInMinutes: Int,
  val followingCount: Int = 0,
  val isSubscribed: Boolean,
  val isNotificationEnabled: Boolean,
  val isAddedToEvraLio: Boolean = false,
  val author: String?,
  val releasePeriod: String,
  val releaseDay: String,
  val websiteUrl: String?,
  val crew: List<Crew>,
  val seasonsCount: Int?,
) : SectionItem
