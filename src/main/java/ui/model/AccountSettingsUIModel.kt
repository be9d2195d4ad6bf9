/*
 * Immutable state of the account settings screen: progress and enablement flags, optional toast
 * messages, the profile form, email and phone, and per-field errors.
 */
package ui.model

import androidx.annotation.StringRes
import app.common.ToastMessage
import app.json.UpdateUserProfileForm
import app.ui.compose3.ComposeUiHelpers
import app.events.UiEvent

/**
 * The field errors are nullable string resource ids, and copy() produces a new state with only the
 * named fields changed.
 */
data class AccountSettingsUIModel(
    val showScreenState: ComposeUiHelpers,
    val showUpdateProfileProgress: Boolean,
    val showDeleteAccountProgress: Boolean,
    val showError: ToastMessage?,
    val showSuccess: ToastMessage?,
    val enableInputs: Boolean,
    val enableSubmit: Boolean,



    val updateUserProfileForm: UpdateUserProfileForm?,
    val email: String,
    val phone: String?,
    @StringRes val showUserHandleError: Int?,
    @StringRes val showFirstNameError: Int?,
    @StringRes val showLastNameError: Int?,
    val networkError: ToastMessage?,
    val showDeleteProfilePopup: UiEvent<*>?
)
