package accountsettings

import Pd.H0_2
import Pd.J_2
import Pd.f0_2
import androidx.lifecycle.viewModelScope
import app.auth5.logout
import app.device.FetchLambda
import app.lambda.UiStateReducer
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * Deletes the signed-in user's account once the user confirmed it (AccountAction 0): the delete shows its progress
 * (UiStateReducer 8), the backend drops the account (the profile API's DELETE auth, app.device.FetchLambda), the user
 * is signed out on the device (the session and the stored profile end), then the delete is done and the screen
 * redirects (ResetLoadingCoroutine); a failure is logged and shown (DeleteProfileErrorCoroutine 0).
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun AccountSettingsViewModel.deleteProfile() {
    updateStateInternal(false, UiStateReducer(8))
    val repository = settingsRepository.repository
    val deleted = flow { emit(FetchLambda(repository).invoke()) }
        .flatMapConcat { repository.logout() }
        .map { }
        .flowOn(repository.dispatcher)
    H0_2.z(J_2<Unit>(f0_2(deleted, ResetLoadingCoroutine(this, null), 1), DeleteProfileErrorCoroutine(this, null, 0)), viewModelScope)
}

/** ProfileFailureReducer as DeleteProfileErrorCoroutine builds it: the view model, the failure, then the tag. */
class ProfileFailure(owner: AccountSettingsViewModel, error: Throwable, tag: Int) :
    (Any?) -> Any? by ProfileFailureReducer(tag, owner, error)
