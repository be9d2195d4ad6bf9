package notification.settings

/**
 * NotificationsSettings as FetchSettingsSuspendLambda builds it, by the names of the fetched settings (the Java
 * class takes no named arguments); a setting the backend leaves out counts as on, as the screen starts.
 */
fun NotificationsSettings(
    followerPush: Boolean?,
    newCommentPush: Boolean?,
    newMentionPush: Boolean?,
    recommendationEmailsEnabled: Boolean?,
): NotificationsSettings = NotificationsSettings(
    followerPush ?: true, newCommentPush ?: true, newMentionPush ?: true, recommendationEmailsEnabled ?: true,
)
