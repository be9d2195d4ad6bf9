package profile

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import handlestate.ChangeHandleUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * The change-handle form: the typed handle (kept in the saved state), whether it may be saved (a handle of
 * [MIN_LENGTH] or more letters, digits, '_' or '.'), and the error shown for an invalid one.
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
        val charsValid = handle.all { it.isLetterOrDigit() || it == '_' || it == '.' }
        val error = when {
            handle.isEmpty() -> null
            !charsValid -> com.telberia.podcast.R.string.handle_error_invalid
            handle.length < MIN_LENGTH -> com.telberia.podcast.R.string.handle_error_min_characters
            else -> null
        }
        return ChangeHandleUiState(handle = handle, errorMessage = error, isSaveEnabled = handle.isNotEmpty() && error == null)
    }

    private companion object {
        const val KEY_HANDLE = "handle"
        const val MIN_LENGTH = 3
    }
}
