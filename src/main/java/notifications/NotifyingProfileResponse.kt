package notifications

import kotlinx.serialization.Serializable

/**
 * A profile named by a notification (who followed, liked, commented): every key is required,
 * avatar_url may be null. Decoded by NotifyingProfileResponseSerializer.
 */
@Serializable(with = NotifyingProfileResponseSerializer::class)
data class NotifyingProfileResponse(
    val profileId: String,
    val name: String,
    val imgUrl: String?,
    val isFollowed: Boolean,
    val notificationId: String,
    val isRead: Boolean,
    val createdAt: String,
    val eventId: Long,
    val content: String,
)
