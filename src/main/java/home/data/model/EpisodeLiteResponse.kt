/*
 * Describes one episode as it arrives in JSON, mapping snake_case keys such as episode_id and
 * listen_position onto Kotlin properties through @SerialName, and marks it as a HomeItemResponse
 * so it can be decoded among home items.
 */
package home.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Under default Json settings, only durationInSeconds, finishedPlaying, audioLinkWithMusicRemoved
 * and addedAt may be absent from the input, taking 0.0, false, null and null. Every other key,
 * nullable ones included, must be present or decoding fails. The class-level serial name is the
 * discriminator value kotlinx uses when a HomeItemResponse is serialized polymorphically.
 */
@Serializable
@SerialName("com.telberia.podcast.modules.home.data.model.EpisodeLiteResponse")
data class EpisodeLiteResponse(
    @SerialName("episode_id") val id: String,
    val name: String,
    @SerialName("avatar_url") val image: String?,
    val description: String?,
    @SerialName("audio_url") val audioLink: String?,
    @SerialName("video_url") val videoUrl: String?,
    @SerialName("duration") val durationInSeconds: Double? = 0.0,
    @SerialName("release_date") val releaseDate: String?,
    @SerialName("podcast_id") val podcastId: String?,
    val chapters: List<ChapterResponse>,
    @SerialName("is_liked") val isBookmarked: Boolean?,
    @SerialName("is_listen_completed") val finishedPlaying: Boolean = false,
    @SerialName("listen_position") val timeSpentInSeconds: Int?,
    @SerialName("podcast_name") val podcastName: String?,
    @SerialName("author_name") val author: String?,
    @SerialName("separated_audio_url") val audioLinkWithMusicRemoved: String?=null,
    @SerialName("added_at") val addedAt: String?=null,
    @SerialName("paid_exclusivity_type") val exclusivityType: String?,
    @SerialName("paid_early_access_audio_url") val earlyAccessAudioUrl: String?,
    @SerialName("paid_exclusive_start_time") val exclusiveStartTime: Int,
    val number: Int?,
    @SerialName("season_number") val seasonNumber: Int?,
    @SerialName("audio_ad_timestamps") val audioAdTimestamps: List<AdTimestampResponse>?,
    @SerialName("video_ad_timestamps") val videoAdTimestamps: List<AdTimestampResponse>?,
) : HomeItemResponse
