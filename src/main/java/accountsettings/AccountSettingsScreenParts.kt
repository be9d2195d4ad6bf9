package accountsettings

import app.actions2.ViewModelActionInvoker
import app.common.ToastMessage
import app.common.state.FilteredState
import app.main.StateUpdate
import app.ui.compose3.ComposeUiHelpers
import com.telberia.podcast.modules.user.profile.presentation.AccountSettingsFragment
import h7.ContentSettings
import h7.EmptyState2
import h7.ErrorMessageState
import ui.model.AccountSettingsUIModel

/*
 * What the account settings screen's lowered content (com.bumptech.glide.ContentStateView) takes: the view model's
 * state as its UI model, a form field's edit (PodcastFunctionAdapter 9-11: the field, then whether saving is allowed)
 * and the view model's actions (ViewModelActionInvoker 21-25).
 */

/** The screen's UI model: the load state, the running actions, the form and the field errors of [this] state. */
fun AccountSettingsUIState.toUiModel(): AccountSettingsUIModel {
    val loadState: ComposeUiHelpers = when (val action = initializeAction) {
        ContentSettings -> h7.ContentState
        is FilteredState -> ErrorMessageState(action.message)
        is ComposeUiHelpers -> action
        else -> EmptyState2
    }
    return AccountSettingsUIModel(
        showScreenState = loadState,
        showUpdateProfileProgress = updateProfileAction is EmptyState2,
        showDeleteAccountProgress = deleteAccountAction is EmptyState2,
        showError = (updateProfileAction as? ErrorMessageState)?.let { ToastMessage(it.code) }
            // the view model's own failures (ProfileFailureReducer: a save, or the account's delete) carry their message
            ?: (updateProfileAction as? FilteredState ?: deleteAccountAction as? FilteredState)?.let { ToastMessage(it.message) },
        showSuccess = null,
        enableInputs = loadState == h7.ContentState && updateProfileAction !is EmptyState2,
        enableSubmit = isEnableToUpdate,
        updateUserProfileForm = form,
        email = userProfile?.email.orEmpty(),
        phone = userProfile?.phone,
        showUserHandleError = changeHandleError?.message,
        showFirstNameError = null,
        showLastNameError = null,
        networkError = null,
        showDeleteProfilePopup = canDeleteProfile,
    )
}

/** A form field's edit: StateUpdate [kind] (26 the name, 28 the last name, 29 the handle), then StateUpdater 0. */
fun AccountSettingsViewModel.fieldEdit(kind: Int): (Any?) -> Unit = { value ->
    updateStateQuietly(StateUpdate(value as String, kind))
    updateStateQuietly(StateUpdater(this, 0))
}

/** The view model's action [index] (22 reload, 23 refresh the profile, 24 ask to delete, 25 the confirmation). */
@Suppress("UNCHECKED_CAST")
fun AccountSettingsViewModel.action(index: Int, name: String): () -> Unit =
    ViewModelActionInvoker(0, this, AccountSettingsViewModel::class.java, name, "$name()V", 0, index) as () -> Unit

/** The fragment's photo pick (ViewModelActionInvoker 21). */
@Suppress("UNCHECKED_CAST")
fun AccountSettingsFragment.pickImageAction(): () -> Unit =
    ViewModelActionInvoker(0, this, AccountSettingsFragment::class.java, "pickImage", "pickImage()V", 0, 21) as () -> Unit
