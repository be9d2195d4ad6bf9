/*
 * Notification setting flags; each is nullable, so any may be absent.
 */
package notification.settings

data class NotificationsSettingsParams(
    val notifyOnFollower: Boolean?,
    val notifyOnCommentLike: Boolean?,
    val notifyOnMention: Boolean?,
    val emailRecommendations: Boolean?
)
