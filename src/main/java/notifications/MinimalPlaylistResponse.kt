/*
 * Describes a playlist attached to a notification; the class-level @SerialName fixes its serial
 * name to a full string regardless of package, and only avatarUrl has a default.
 */
package notifications

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.example.podcast.modules.timeline.notifications.data.model.MinimalPlaylistResponse")
data class MinimalPlaylistResponse(
    @SerialName("playlist_id") val playlistId: String,
    val name: String,
    @SerialName("avatar_big_url") val bigImage: String?,
    @SerialName("avatar_url") val avatarUrl: String? = null,
    @SerialName("color") val bgColor: String,
    @SerialName("episode_count") val episodesCount: Int,
)
