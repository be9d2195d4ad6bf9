package notifications

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Body of PUT my/notifications/read (NotificationApi.markNotificationsRead): the ids of the
 * notifications NotificationRepository.markNotificationsRead marks read.
 */
@Serializable
data class MarkNotificationsReadRequestBody(
    @SerialName("notification_ids") val ids: List<String>,
)
