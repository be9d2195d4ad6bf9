/*
 * Notification content holding the follower's full profile rather than the minimal one.
 */
package app.notifications4

import app.json.UserProfile

data class NewFollowerNotification(
    val follower: UserProfile
) : NotificationType()
