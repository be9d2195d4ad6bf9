/*
 * Reads the notification settings from the profile service and maps them into
 * NotificationsSettings. The suspend invoke operator lets a coroutine call it like a function.
 */
package app.notifications2

import notification.settings.NotificationsSettings

class FetchSettingsSuspendLambda(
    private val serviceHolder: SettingsServiceHolder
) {
    suspend operator fun invoke(): NotificationsSettings =
        serviceHolder.service.getNotificationSettings().let {
            // The server names differ from the model's, for example notifyOnCommentLike feeds
            // newCommentPush.
            NotificationsSettings(
                followerPush = it.notifyOnFollower,
                newCommentPush = it.notifyOnCommentLike,
                newMentionPush = it.notifyOnMention,
                recommendationEmailsEnabled = it.marketingEmails
            )
        }
}
