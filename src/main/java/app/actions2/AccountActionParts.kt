package app.actions2

import accountsettings.AccountProfileUseCase
import accountsettings.AccountSettingsUIState
import accountsettings.AccountSettingsViewModel
import accountsettings.ChangeHandleFormUiState
import accountsettings.ChangeHandleViewModel
import accountsettings.ChangeNameFormUiState
import accountsettings.ChangeNameViewModel
import accountsettings.ProfileChanges
import app.common.state.Loading
import app.ui.compose3.ScreenComposables
import com.telberia.podcast.modules.user.profile.presentation.AccountSettingsFragment
import h7.EmptyState2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/*
 * The account settings, change-handle and change-name screens' members under the names their
 * actions (ViewModelActionInvoker 20-29) use.
 */

/** The user's session: emits whether the user is signed in. */
val AccountSettingsViewModel.sessionProvider: () -> Flow<Any?>
    get() = { sessionFlow.invoke().map { it } }

/** Loads the signed-in user's profile into the screen again. */
fun AccountSettingsViewModel.loadProfile() = startObserving()

/** The profile refresh: the signed-in user's repository on the IO dispatcher. */
val AccountSettingsViewModel.profileUseCase: AccountProfileUseCase
    get() = AccountProfileUseCase(settingsRepository.repository, Dispatchers.IO)

private fun ScreenComposables?.asStatus(): ScreenComposables? = if (this is EmptyState2) Loading else this

/** The state of the profile update (loading while a save runs). */
val AccountSettingsUIState.updateStatus: ScreenComposables? get() = updateProfileAction.asStatus()

/** The state of the profile load (loading while the profile is fetched). */
val AccountSettingsUIState.profileStatus: ScreenComposables? get() = initializeAction.asStatus()

/** The account screen's photo picker. */
val AccountSettingsFragment.imagePicker get() = launcher

/** Whether the typed handle may be saved. */
val ChangeHandleFormUiState.isValid: Boolean get() = isEnableToUpdate

/** Whether the typed name may be saved. */
val ChangeNameFormUiState.isValid: Boolean get() = isEnableToUpdate

/** The signed-in user's profile changes (handle). */
val ChangeHandleViewModel.profileRepository: ProfileChanges get() = ProfileChanges(searchDataSource.repository)

/** The signed-in user's profile changes (name). */
val ChangeNameViewModel.profileRepository: ProfileChanges get() = ProfileChanges(searchDataSource.repository)
