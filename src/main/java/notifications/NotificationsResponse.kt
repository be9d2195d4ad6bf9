/*
 * Holds one page of notification entries together with a nullable Long cursor.
 */
package notifications

import kotlinx.serialization.Serializable

@Serializable
data class NotificationsResponse(
    val notifications: List<NotificationResponseItem>,
    val cursor: Long?
)
