/*
 * Holds one episode as it appears inside notification payloads, mapping the snake_case keys onto
 * Kotlin property names; avatarUrl is the only field with a default value.
 */
package notifications

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * releaseDate is kept as raw text and exclusiveStartTime as a plain Int; neither value is parsed
 * or checked here.
 */
@Serializable
data class MinimalEpisodeResponse(
    @SerialName("episode_id")
    val episodeId: String,
    val name: String,
    @SerialName("release_date")
    val releaseDate: String,
    val duration: Int,
    @SerialName("avatar_url")
    val avatarUrl: String? = null,
    @SerialName("podcast_name")
    val podcastName: String,
    @SerialName("paid_exclusivity_type")
    val exclusivityType: String?,
    @SerialName("paid_early_access_audio_url")
    val earlyAccessAudioUrl: String?,
    @SerialName("paid_exclusive_start_time")
    val exclusiveStartTime: Int,
)
