/*
 * Describes one podcast as a serializable SectionItem, with its text, image, episode counts, total
 * minutes, follower count, subscription and notification flags, release schedule and crew.
 */
package app.home.model2

import com.telberia.podcast.modules.home.domain.SectionType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The SerialName fixes the serialized type name apart from this package, and fields with defaults
 * may be missing from the input.
 */
@Serializable
@SerialName("com.telberia.podcast.modules.home.domain.model.Podcast")
data class Podcast(
    override val id: String,
    val name: String,
    val description: String,
    val image: String,
    val type: SectionType = SectionType.Podcast,
    val episodeCount: Int,
    val episodeTotalDurationInMinutes: Int,
    val followingCount: Int,
    val isSubscribed: Boolean,
    val isNotificationEnabled: Boolean = false,
    val isAddedToEvraLio: Boolean = false,
    val author: String?,
    val releasePeriod: String,
    val releaseDay: String,
    val websiteUrl: String?,
    val crew: List<CrewMember>,
    val seasonsCount : Int? = null,
    val isFollowed: Boolean = false,
): SectionItem {

    // Short summary; the "isBookmarked" label shows isNotificationEnabled.
    override fun toString(): String {
        // Crew, URLs, author and release fields are left out of this string.
        return "Podcast(id='$id', name='$name', type=$type, episodeCount=$episodeCount, " +
            "episodeTotalDuration=$episodeTotalDurationInMinutes, followingCount=$followingCount, " +
            "isBookmarked = $isNotificationEnabled)"
    }
}
