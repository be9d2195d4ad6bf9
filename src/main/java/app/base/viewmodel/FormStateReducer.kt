package app.base.viewmodel

import accountsettings.AccountSettingsUIState
import accountsettings.ChangeHandleFormUiState
import accountsettings.ChangeNameFormUiState
import h7.EmptyState2

/**
 * The account forms' state updates, by [kind]: 7 clears the account screen's one-shot events;
 * 8 marks its profile as loading; 15 / 19 mark the handle / name change as sent (Save disabled);
 * 16 / 20 check the typed handle / name (not blank, as the first commit's UiStateReducer 16 / 20) and
 * enable Save for a valid one. Any other kind leaves the state as it is.
 */
class FormStateReducer(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = when (kind) {
        7 -> (state as AccountSettingsUIState).copy(redirect = null, onUpdateProfileSuccess = null, onShowNetworkError = null, changeHandleError = null)
        8 -> (state as AccountSettingsUIState).copy(initializeAction = EmptyState2)
        15 -> (state as ChangeHandleFormUiState).copy(action = EmptyState2, isEnableToUpdate = false)
        16 -> {
            val s = state as ChangeHandleFormUiState
            val handle = s.handle.trim()
            s.copy(handle = handle, isEnableToUpdate = handle.isNotBlank() && s.action !is EmptyState2)
        }
        19 -> (state as ChangeNameFormUiState).copy(action = EmptyState2, isEnableToUpdate = false)
        20 -> {
            val s = state as ChangeNameFormUiState
            val name = s.name.trim()
            s.copy(name = name, isEnableToUpdate = name.isNotBlank() && s.action !is EmptyState2)
        }
        else -> state
    }
}
