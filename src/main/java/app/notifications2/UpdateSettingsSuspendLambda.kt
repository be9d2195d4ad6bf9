/*
 * Builds a NotificationsSettingsBody from the draft and passes it to the profile service's
 * updateProfile. Because invoke is a suspend operator, it runs from a coroutine and returns that
 * call's result.
 */
package app.notifications2

import notification.settings.NotificationsSettingsParams

class UpdateSettingsSuspendLambda(
    private val serviceHolder: SettingsServiceHolder,
    private val draft: NotificationsSettingsParams
) {
    suspend operator fun invoke() =
        serviceHolder.service.updateProfile(
            NotificationsSettingsBody(
                notifyOnFollower = draft.notifyOnFollower,
                notifyOnCommentLike = draft.notifyOnCommentLike,
                notifyOnMention = draft.notifyOnMention,
                marketingEmails = draft.emailRecommendations
            )
        )
}
