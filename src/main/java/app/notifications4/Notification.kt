package app.notifications4

/**
 * One in-app notification as mapped from a NotificationsResponse item: its id, read flag, grouped
 * count, creation time and typed content.
 */
data class Notification(
    val id: String,
    val isRead: Boolean,
    val number: Int,
    val createdAt: String,
    val data: NotificationType,
)
