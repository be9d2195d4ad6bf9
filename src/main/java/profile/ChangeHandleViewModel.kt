package profile

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import handlestate.ChangeHandleUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * The change-handle form: the typed handle (kept in the saved state), whether it may be saved (not blank: the
 * first commit's handle rule, UiStateReducer 16, asks only that), and no error (no first-commit rule names one).
 */
class ChangeHandleViewModel(private val savedStateHandle: SavedStateHandle) : ViewModel() {
    private val mutableState = MutableStateFlow(validate(savedStateHandle.get<String>(KEY_HANDLE).orEmpty()))

    val state: StateFlow<ChangeHandleUiState> = mutableState.asStateFlow()

    fun onHandleChanged(handle: String) {
        savedStateHandle[KEY_HANDLE] = handle
        mutableState.value = validate(handle)
    }

    /** Submits the handle once; Save stays disabled until the handle changes again. */
    fun onSave() {
        mutableState.update { it.copy(handle = it.handle.trim(), isSaveEnabled = false) }
    }

    private fun validate(handle: String): ChangeHandleUiState {
        return ChangeHandleUiState(handle = handle, errorMessage = null, isSaveEnabled = handle.isNotBlank())
    }

    private companion object {
        const val KEY_HANDLE = "handle"
    }
}
