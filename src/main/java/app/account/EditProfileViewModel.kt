package app.account

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import analytics2.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.common.BaseViewModel
import app.device.UserProfileRepository
import app.json.UserProfile
import kotlinx.coroutines.launch

/** The edit-profile form: the stored profile, the edited names and whether saving is possible. */
data class EditProfileUiState(
    val profile: UserProfile?,
    val name: String,
    val lastName: String,
    val isSaving: Boolean,
    val isSaved: Boolean,
    val error: Throwable?,
) {
    /** Saving needs a first name and a change against the stored profile. */
    val canSave: Boolean
        get() = profile != null && !isSaving && name.isNotBlank() &&
            (name != profile.name || lastName != (profile.lastName ?: ""))
}

/**
 * View model of the edit-profile form: starts from the cached profile and stores the edited names
 * in the user's profile.
 */
class EditProfileViewModel(
    private val profileActions: UserProfileRepository,
    private val userProfileUseCase: UserProfileRepository,
    private val savedStateHandle: SavedStateHandle,
    private val screenTracker: AnalyticsTracker,
) : BaseViewModel<EditProfileUiState>(false) {

    override fun tag(): String = "EditProfileViewModel"

    override fun initialState(): EditProfileUiState =
        EditProfileUiState(profile = null, name = "", lastName = "", isSaving = false, isSaved = false, error = null)

    init {
        viewModelScope.launch {
            userProfileUseCase.loadCachedProfile()?.let { profile ->
                updateState { copy(profile = profile, name = profile.name, lastName = profile.lastName ?: "") }
            }
        }
    }

    fun onNameChanged(name: String) = updateState { copy(name = name, isSaved = false) }

    fun onLastNameChanged(lastName: String) = updateState { copy(lastName = lastName, isSaved = false) }

    /** Stores the edited names in the profile and reports the change ("add_name"). */
    fun save() {
        val state = currentState()
        val profile = state.profile ?: return
        if (!state.canSave) return
        updateState { copy(isSaving = true, error = null) }
        viewModelScope.launch {
            val updated = profile.copy(name = state.name.trim(), lastName = state.lastName.trim().ifEmpty { null })
            runCatching { profileActions.storeProfile(updated) }
                .onSuccess {
                    screenTracker.track(
                        AnalyticsEvent("add_name", linkedMapOf("full_name" to "${updated.name} ${updated.lastName ?: ""}".trim())),
                    )
                    updateState { copy(profile = updated, isSaving = false, isSaved = true) }
                }
                .onFailure { error -> updateState { copy(isSaving = false, error = error) } }
        }
    }
}
