package home.data.model

import kotlinx.serialization.Serializable

@Serializable
data class PodcastResponse(
    val id: String,
    val name: String,
    val description: String?,
    val image: String?,
    val duration: Float?,
    val websiteUrl: String?,
    val orgName: String?,
    val author: String?,
    val period: String?,
    val day: String?,
    val episodeCount: Int = 0,
    val episodes: List<EpisodeResponse>?,
    val isSubscribed: Boolean = false,
    val cursor: String?,
    val crew: List<CrewMemberResponse>?,
    val seasonsCount: Int?,
) : HomeItemResponse
