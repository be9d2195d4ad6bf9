package accountsettings

import app.json.UpdateUserProfileForm
import app.json.UserProfile
import app.ui.compose3.ScreenComposables
import uistate.FilteredState
import app.events.UiEvent

/**
 * Fields change only through copy; ProfileActionHandler clears canDeleteProfile by setting it to
 * null.
 */
data class AccountSettingsUIState(
    val userProfile: UserProfile?,
    val form: UpdateUserProfileForm?,
    val isEnableToUpdate: Boolean,
    val initializeAction: ScreenComposables,
    val deleteAccountAction: ScreenComposables?,
    val updateProfileAction: ScreenComposables?,
    val redirect: UiEvent<*>?,
    val onUpdateProfileSuccess: UiEvent<*>?,
    val changeHandleError: FilteredState?,
    val onShowNetworkError: UiEvent<*>?,
    val canDeleteProfile: UiEvent<*>?
)
