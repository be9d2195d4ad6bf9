/*
 * One profile's notification record, with its own id, read flag, timestamp and event.
 */
package app.notifications4

import app.json.MinimalUserProfile

data class NotifyingProfile(
    val notificationId: String,
    val isRead: Boolean,
    val createdAt: String,

    val userProfile: MinimalUserProfile,
    val event: Event
)
