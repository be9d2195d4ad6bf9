package notifications

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Answer of GET my/notifications/unread-count (NotificationApi.getUnreadCount). */
@Serializable
data class UnreadCountResponse(
    @SerialName("unread_count") val unreadCount: Int = 0,
)
