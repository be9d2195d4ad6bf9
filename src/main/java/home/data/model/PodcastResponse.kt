/*
 * Decodes a podcast from JSON, mapping keys such as podcast_id, avatar_url and members onto the
 * property names used in code.
 */
package home.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only episode_count and is_followed have defaults (0 and false); no other field, nullable or not,
 * declares one, and the class is a HomeItemResponse.
 */
@Serializable
data class PodcastResponse(
    @SerialName("podcast_id")
    val id: String,
    val name: String,
    val description: String?,
    @SerialName("avatar_url")
    val image: String?,
    val duration: Float?,
    @SerialName("website_url")
    val websiteUrl: String?,
    @SerialName("org_name")
    val orgName: String?,
    @SerialName("author_name")
    val author: String?,
    val period: String?,
    val day: String?,
    @SerialName("episode_count")
    val episodeCount: Int = 0,
    val episodes: List<EpisodeResponse>?,
    @SerialName("is_followed")
    val isSubscribed: Boolean = false,
    val cursor: String?,
    @SerialName("members")
    val crew: List<CrewMemberResponse>?,
    @SerialName("seasons")
    val seasonsCount: Int?,
) : HomeItemResponse
