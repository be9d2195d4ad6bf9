/*
 * Acts on one notification setting when invoked, with kind choosing which. Kind 0 requests the
 * NewEpisodes permission through the fragment's handler, in the same shape
 * NotificationPermissionRequest uses for the other types. Every other kind reads the current
 * NotificationSettingUIState from showRequest, negates one flag and sends that single value to the
 * fragment's NotificationSettingsViewModel. The meaning of showRequest therefore depends on kind.
 */
package app.settings.ui

import Bd.ZeroArgFunction
import app.lambda.StateResetter
import V.MutableState
import com.telberia.podcast.modules.home.settings.presentation.MainNotificationsSettingsFragment
import app.download.NotificationType
import app.common.PermissionHandler
import app.settings.NotificationSettingUIState
import app.settings.NotificationSettingsViewModel

class NotificationToggleAction(
    private val fragment: MainNotificationsSettingsFragment,
    private val showRequest: MutableState<*>,
    private val kind: Int,
) : ZeroArgFunction<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> {
                // In kind 0, showRequest serves as the dialog state handed to StateResetter, not
                // as the UI state the other kinds read.
                val showPermissionDialogState = showRequest as MutableState<Any?>
                val notificationHandler = fragment.permissionHandlers[NotificationType.NewEpisodes]
                // With no handler registered for NewEpisodes, nothing happens.
                if (notificationHandler != null) {
                    val onAllowed = NotificationsFragmentAction(fragment, 1)
                    val onDenied = StateResetter(showPermissionDialogState, 20)
                    PermissionHandler.request(notificationHandler, onAllowed, onDenied, 2)
                }
            }

            // Kinds 1 to 3 and the else branch flip one flag of the current
            // NotificationSettingUIState and send only that flag. The cast throws if showRequest
            // holds another type.
            1 -> {
                val notificationsSettingsState = showRequest

                val viewModel = fragment.viewModelLazy.value
                // The view model is fetched on every call. The cast throws ClassCastException if
                // the fragment holds a different view model type.
                val userSettingsViewModel = viewModel as NotificationSettingsViewModel

                with(userSettingsViewModel) {
                    // Worked example: if the state shows notifyOnCommentLike = true, isChecked
                    // becomes false, and only that named argument is passed to onSettingsAction.
                    val isChecked = !(notificationsSettingsState.value as NotificationSettingUIState).notifyOnCommentLike
                    onSettingsAction(notifyOnCommentLike = isChecked)
                }
            }

            2 -> {
                val notificationsSettingsState = showRequest

                val viewModel = fragment.viewModelLazy.value
                val userSettingsViewModel = viewModel as NotificationSettingsViewModel

                with(userSettingsViewModel) {
                    val isChecked = !(notificationsSettingsState.value as NotificationSettingUIState).notifyOnMention
                    onSettingsAction(notifyOnMention = isChecked)
                }
            }

            3 -> {
                val notificationsSettingsState = showRequest

                val viewModel = fragment.viewModelLazy.value
                val userSettingsViewModel = viewModel as NotificationSettingsViewModel

                with(userSettingsViewModel) {
                    val isChecked = !(notificationsSettingsState.value as NotificationSettingUIState).emailRecommendations
                    onSettingsAction(emailRecommendations = isChecked)
                }
            }

            else -> {
                val notificationsSettingsState = showRequest

                val viewModel = fragment.viewModelLazy.value
                val userSettingsViewModel = viewModel as NotificationSettingsViewModel

                with(userSettingsViewModel) {
                    // Any kind above 3, or any negative kind, lands here and toggles
                    // notifyOnFollower. NotificationPermissionRequest relies on this by passing
                    // kind 4.
                    val isChecked = !(notificationsSettingsState.value as NotificationSettingUIState).notifyOnFollower
                    onSettingsAction(notifyOnFollower = isChecked)
                }
            }
        }
    }
}
