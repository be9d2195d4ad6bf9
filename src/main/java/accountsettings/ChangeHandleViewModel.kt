package accountsettings

import androidx.lifecycle.viewModelScope
import app.common.BaseViewModel
import app.device.UserProfileRepository
import app.fetch.SearchDataSource
import app.json.UserProfile
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The change-handle form of the account settings (its actions are ViewModelActionInvoker 26-27):
 * the typed handle, starting from the signed-in user's current one.
 */
class ChangeHandleViewModel(val searchDataSource: SearchDataSource) : BaseViewModel<ChangeHandleFormUiState>(false) {

    /** The shape the view-model component builds: the user's profile repository. */
    constructor(userProfileRepository: UserProfileRepository) : this(SearchDataSource(userProfileRepository))

    override fun tag(): String = "ChangeHandleViewModel"

    override fun initialState(): ChangeHandleFormUiState = ChangeHandleFormUiState("", false, null, null)

    init {
        // The form starts from the current handle unless the user already typed one.
        searchDataSource.observeUser(false)
            .onEach { profile ->
                val handle = (profile as? UserProfile)?.userHandle
                if (handle != null) updateState(false) { if (this.handle.isEmpty()) copy(handle = handle) else this }
            }
            .catch { }
            .launchIn(viewModelScope)
    }
}
