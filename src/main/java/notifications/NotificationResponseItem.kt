/*
 * Models one notification entry read from snake_case keys: type and createdAt are non-null with no
 * default, while every payload object or list defaults to null, so an entry decodes when only its
 * own payload is sent.
 */
package notifications

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import user.UserResponse

/**
 * Key channel fills podcast and key episode_ids fills playlistEpisode, so property names differ
 * from their keys there.
 */
@Serializable
data class NotificationResponseItem(
    @SerialName("notification_id")
    val notificationId: String?,

    @SerialName("is_read")
    val isRead: Boolean?,

    @SerialName("number")
    val number: Int?,

    @SerialName("type")
    val type: String,

    @SerialName("created_at")
    val createdAt: String,
    @SerialName("follower")
    val follower: FollowerResponse? = null,

    @SerialName("notifying_profile")
    val notifyingProfiles: List<NotifyingProfileResponse>? = null,

    @SerialName("playlist")
    val playlist: Playlist? = null,

    @SerialName("event")
    val event: EventResponse? = null,

    @SerialName("episode_ids")
    val playlistEpisode: List<MinimalEpisodeResponse>? = null,

    @SerialName("episode")
    val episode: Episode? = null,

    @SerialName("channel")
    val podcast: Podcast? = null,

    @SerialName("mentioner")
    val mentioner: UserResponse? = null
)
