/*
 * Starts a notification permission request for one notification type, chosen by kind: 0 for
 * Follow, 1 for Mention, any other value for Like. It looks up the fragment's permission handler
 * for that type and passes PermissionHandler.request two callbacks. One is a
 * NotificationToggleAction over followRequest and the other a StateResetter over dialogRequest.
 * The NotificationToggleAction kinds chosen here select which setting that action flips.
 */
package app.settings.ui

import Bd.ZeroArgFunction
import app.lambda.StateResetter
import V.MutableState
import com.telberia.podcast.modules.home.settings.presentation.MainNotificationsSettingsFragment
import app.download.NotificationType
import app.common.PermissionHandler

class NotificationPermissionRequest(
    private val fragment: MainNotificationsSettingsFragment,
    private val followRequest: MutableState<*>,
    private val dialogRequest: MutableState<*>,
    private val kind: Int,
) : ZeroArgFunction<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> {
                val showFollowRequestState = followRequest
                val showPermissionDialogState = dialogRequest as MutableState<Any?>
                val notificationHandler = fragment.permissionHandlers[NotificationType.Follow]
                // A type with no registered handler makes the call a no-op: no request starts and
                // neither state is touched.
                if (notificationHandler != null) {
                    // Kind 4 falls into NotificationToggleAction's else branch, which flips
                    // notifyOnFollower.
                    val onAllowed = NotificationToggleAction(fragment, showFollowRequestState, 4)
                    val onDenied = StateResetter(showPermissionDialogState, 19)
                    PermissionHandler.request(notificationHandler, onAllowed, onDenied, 2)
                }
            }

            1 -> {
                val showMentionRequestState = followRequest
                val showPermissionDialogState = dialogRequest as MutableState<Any?>
                val notificationHandler = fragment.permissionHandlers[NotificationType.Mention]
                if (notificationHandler != null) {
                    // Kind 2 in NotificationToggleAction flips notifyOnMention.
                    val onAllowed = NotificationToggleAction(fragment, showMentionRequestState, 2)
                    val onDenied = StateResetter(showPermissionDialogState, 17)
                    PermissionHandler.request(notificationHandler, onAllowed, onDenied, 2)
                }
            }

            else -> {
                val showLikeRequestState = followRequest
                val showPermissionDialogState = dialogRequest as MutableState<Any?>
                val notificationHandler = fragment.permissionHandlers[NotificationType.Like]
                if (notificationHandler != null) {
                    // Kind 1 flips notifyOnCommentLike, so a Like request is paired with the
                    // comment-like setting.
                    val onAllowed = NotificationToggleAction(fragment, showLikeRequestState, 1)
                    val onDenied = StateResetter(showPermissionDialogState, 16)
                    PermissionHandler.request(notificationHandler, onAllowed, onDenied, 2)
                }
            }
        }
    }
}
