/*
 * Wraps one notification's id, read state, number and timestamp around its sealed content value.
 */
package app.notifications4

import app.feature.AudioBookScreenState

data class Notification2(
    val notificationId: String,
    val isRead: Boolean,
    val number: Int,
    val createdAt: String,
    val notificationContent: NotificationType,

    )
