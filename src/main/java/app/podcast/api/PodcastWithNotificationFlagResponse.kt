/*
 * Decodes one podcast's avatar URL, name, id and notification flag, with SerialName mapping the
 * snake_case keys; no field has a default, so every key must be present.
 */
package app.podcast.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.example.podcast.modules.home.podcast.data.PodcastWithNotificationFlagResponse")
public data class PodcastWithNotificationFlagResponse(
    @SerialName("avatar_url")
    val avatarUrl: String,
    @SerialName("is_notifications_enabled")
    val isNotificationsEnabled: Boolean,
    val name: String,
    @SerialName("podcast_id")
    val podcastId: String
)
