/*
 * Request body pairing a podcast id with its notification flag, serialized as podcast_id and
 * is_notifications_enabled.
 */
package app.podcast.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NotificationItemBody(
    @SerialName("podcast_id")
    val podcastId: String,
    @SerialName("is_notifications_enabled")
    val isPushNotificationEnabled: Boolean,
)
