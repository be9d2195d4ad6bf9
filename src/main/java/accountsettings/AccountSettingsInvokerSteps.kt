package accountsettings

import androidx.lifecycle.viewModelScope
import app.device.UserProfileRepository
import app.device.saveImageToFile
import app.device.updateProfile
import app.device.model.ProfileRequest
import app.events.UiEvent
import app.json.UserProfile
import app.main.AppLogger
import h7.ContentSettings
import h7.ContentState
import h7.EmptyState2
import h7.ErrorMessageState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/*
 * The account settings, change-handle and change-name actions that ViewModelActionInvoker runs
 * (20-29): saving the profile form, refreshing the profile, the delete confirmation, and changing
 * the name or the handle (PUT profile).
 */

private fun AccountSettingsViewModel.update(reducer: (AccountSettingsUIState) -> AccountSettingsUIState) =
    updateStateInternal(false) { reducer(it as AccountSettingsUIState) }

/**
 * Runs once the user's session is confirmed: [kind] 1 saves the profile form (its name, last name, handle and
 * visibility: UserProfileRepository.updateProfile(form)), stores the profile the server then has (as the first commit's chain
 * reads it back from the repository, ProfileFetchLambda) and shows it; 0 dismisses the delete-profile confirmation and deletes the account (deleteProfile).
 */
class AccountAction(private val vm: AccountSettingsViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 0) {
            vm.update { it.copy(canDeleteProfile = null) }
            vm.deleteProfile()
            return
        }
        val state = vm.currentState() as AccountSettingsUIState
        val form = state.form ?: return
        if (!state.isEnableToUpdate || state.updateProfileAction is EmptyState2) return
        vm.update { it.copy(updateProfileAction = EmptyState2) }
        val repository = vm.settingsRepository.repository
        flow {
            // the names and the handle go out trimmed, as the first commit's save chain (pending RequestFlowLambda) sends them
            val sent = form.copy(name = form.name.trim(), lastName = form.lastName.trim(), userHandle = form.userHandle?.trim())
            // a changed handle is checked first (profile/check-username; a taken one throws HandleNotAvailableException), as the first commit's save chain searches it
            sent.userHandle?.takeIf { it != state.userProfile?.userHandle }?.let { vm.settingsRepository.search(it).collect() }
            // a picked photo (the form's image is not the profile's) is uploaded first: the first commit's saveImageToFile
            if (form.imageUrl != state.userProfile?.imageUrl) form.imageUrl?.let { saveImageToFile(android.net.Uri.parse(it), repository.authenticationStorage) }
            emit(repository.updateProfile(sent).also { repository.storeProfile(it) })
        }
            .flowOn(repository.dispatcher)
            .onEach { profile ->
                // the first commit's tracker logs what the form changed (add_name, add_username, switch_favorites)
                if (profile != null) ProfileChangeTracker(vm).track(profile)
                vm.update {
                    it.copy(
                        userProfile = profile ?: it.userProfile,
                        isEnableToUpdate = false,
                        updateProfileAction = ContentSettings,
                        onUpdateProfileSuccess = UiEvent(Unit),
                    )
                }
            }
            .catch { error ->
                // a failed handle check shows its own message under the handle field (the first commit's DeleteProfileErrorCoroutine 1 -> ProfileFailureReducer 1)
                if (error is app.auth3.HandleException) return@catch vm.update { (ProfileFailure(vm, error, 1)(it) as AccountSettingsUIState).copy(updateProfileAction = null) }
                AppLogger.instance.error(vm.tag, "updateProfile: ", error)
                val message = vm.actionFailureMessage(error)
                vm.update { it.copy(updateProfileAction = ErrorMessageState(message), onShowNetworkError = UiEvent(message)) }
            }
            .launchIn(vm.viewModelScope)
    }
}

/** The account screen's state update of [kind] 0: asks the user to confirm deleting the profile. */
class AccountStateReducer(private val vm: AccountSettingsViewModel, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? {
        val s = state as AccountSettingsUIState
        return if (kind == 0) s.copy(canDeleteProfile = UiEvent(s.userProfile ?: Unit)) else s
    }
}

/** The refreshed profile is shown; no profile (the request failed and fell back) keeps the old one and tells the user. */
class AccountResultCoroutine(private val vm: AccountSettingsViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        val profile = value as? UserProfile
        vm.update {
            if (profile != null) it.copy(userProfile = profile, initializeAction = ContentState)
            else it.copy(initializeAction = ContentState, onShowNetworkError = UiEvent(Unit))
        }
    }
}

/** A failed profile refresh ([kind] 0): logged, the screen shows the failure. */
class AccountErrorCoroutine(
    private val vm: AccountSettingsViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        AppLogger.instance.error(vm.tag, "getProfile ($kind): ", error)
        val message = vm.actionFailureMessage(error)
        vm.update { it.copy(initializeAction = ErrorMessageState(message)) }
    }
}

/** The profile refresh of the account screen: the signed-in user's repository and the dispatcher the request runs on. */
class AccountProfileUseCase(val repository: UserProfileRepository, val dispatcher: CoroutineDispatcher)

/** Changing the name or the handle of the signed-in user (PUT profile); each emits the call's Result, then the refreshed profile is stored. */
class ProfileChanges(private val repository: UserProfileRepository) {
    private fun change(request: ProfileRequest): Flow<Any?> = flow {
        emit(runCatching {
            repository.remoteDS.updateProfile(request)
            repository.refreshProfile(true)?.also { repository.storeProfile(it) }
        })
    }.flowOn(repository.dispatcher)

    fun changeName(name: String): Flow<Any?> = change(ProfileRequest(name = name))

    fun changeHandle(handle: String): Flow<Any?> = change(ProfileRequest(username = handle))
}

/** A change request failed by throwing ([kind] 1): the form shows the failure and may be sent again. */
class HandleLoadingCoroutine(
    private val vm: ChangeHandleViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        AppLogger.instance.error(vm.tag, "changeHandle ($kind): ", error)
        val message = vm.actionFailureMessage(error)
        vm.updateState(false) { copy(action = ErrorMessageState(message), isEnableToUpdate = true) }
    }
}

/** The handle was changed: the screen closes. */
class HandleChangedCoroutine(private val vm: ChangeHandleViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        if ((value as Result<*>).isSuccess) vm.updateState(false) { copy(action = ContentSettings, redirect = UiEvent(Unit)) }
    }
}

/** The handle change was refused: the form shows why and may be sent again. */
class HandleErrorCoroutine(private val vm: ChangeHandleViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        val error = (value as Result<*>).exceptionOrNull() ?: return
        val message = vm.actionFailureMessage(error)
        vm.updateState(false) { copy(action = ErrorMessageState(message), isEnableToUpdate = true) }
    }
}

/** A name change failed by throwing ([kind] 1): the form shows the failure and may be sent again. */
class NameLoadingCoroutine(
    private val vm: ChangeNameViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        AppLogger.instance.error(vm.tag, "changeName ($kind): ", error)
        val message = vm.actionFailureMessage(error)
        vm.updateState(false) { copy(action = ErrorMessageState(message), isEnableToUpdate = true) }
    }
}

/** The name was changed: the screen closes. */
class NameChangedCoroutine(private val vm: ChangeNameViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        if ((value as Result<*>).isSuccess) vm.updateState(false) { copy(action = ContentSettings, redirect = UiEvent(Unit)) }
    }
}

/** The name change was refused: the form shows why and may be sent again. */
class NameErrorCoroutine(private val vm: ChangeNameViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        val error = (value as Result<*>).exceptionOrNull() ?: return
        val message = vm.actionFailureMessage(error)
        vm.updateState(false) { copy(action = ErrorMessageState(message), isEnableToUpdate = true) }
    }
}
