/*
 * Request body that pairs one playlist id with whether its notifications should be enabled, using
 * snake_case JSON keys.
 */
package app.playlist.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PlaylistNotificationItemBody(
    @SerialName("playlist_id") val playlistId: String,
    @SerialName("is_notifications_enabled") val isPushNotificationEnabled: Boolean,
)
