package timeline.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Answer of GET timeline/public-timeline/unread-count (TimelineApi.getPublicUnreadCount);
 * app.auth.MappingCollector maps it to PublicTimelineUnreadCount(hasNewComments, unreadCount).
 */
@Serializable
data class PublicTimelineUnreadCountResponse(
    @SerialName("has_new_comments") val hasNewComments: Boolean = false,
    @SerialName("unread_count") val unreadCount: Int? = null,
)
