package notifications

import kotlinx.serialization.Serializable

/**
 * Only avatarUrl has a default; every other field must be present when decoding.
 */
@Serializable
data class MinimalEpisodeResponse(
    val episodeId: String,
    val name: String,
    val releaseDate: String,
    val duration: Int,
    val avatarUrl: String? = null,
    val podcastName: String,
    val exclusivityType: String?,
    val earlyAccessAudioUrl: String?,
    val exclusiveStartTime: Int,
)
