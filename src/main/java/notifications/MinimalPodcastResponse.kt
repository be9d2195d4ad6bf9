/*
 * Carries only a podcast's id and optional avatar, with a fixed class serial name like the
 * playlist type.
 */
package notifications

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.example.podcast.modules.timeline.notifications.data.model.MinimalPodcastResponse")
data class MinimalPodcastResponse(
    @SerialName("podcast_id") val podcastId: String,
    @SerialName("avatar_url") val avatarUrl: String? = null,
)
