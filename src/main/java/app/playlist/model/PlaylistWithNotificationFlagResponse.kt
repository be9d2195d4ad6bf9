/*
 * Decodes one playlist entry with its id, name, optional avatar and notifications flag.
 */
package app.playlist.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The avatar_url key must still be present, though it may hold null, since the field has no
 * default.
 */
@Serializable
data class PlaylistWithNotificationFlagResponse(
    @SerialName("playlist_id") val playlistId: String,
    val name: String,
    @SerialName("avatar_url") val avatarUrl: String?,
    @SerialName("is_notifications_enabled") val isNotificationsEnabled: Boolean,
)
