package app.accountconflict.presentation

import app.events.UiEvent
import app.ui.compose3.ScreenComposables
import com.telberia.podcast.modules.user.authentication.multi_auth.conflict.presentation.AccountConflictTelleTo

/**
 * isLoading moves together with confirmAction. StateUpdater sets EmptyState2 while loading and
 * ContentSettings afterwards.
 */
data class AccountAlreadyExistUIState(
    val isLoading: Boolean,
    val confirmAction: ScreenComposables?,
    val navigationCommand: UiEvent<*>?,
    val user: AccountConflictTelleTo
) {
    companion object {
        /**
         * copy with the compiled default mask: bit i set keeps the i-th field from [state]. The
         * callers always keep the user (bit 3), so it is not a parameter.
         */
        @JvmStatic
        fun copyWithDefaults(
            state: AccountAlreadyExistUIState,
            isLoading: Boolean,
            confirmAction: ScreenComposables?,
            navigationCommand: UiEvent<*>?,
            mask: Int,
        ): AccountAlreadyExistUIState = state.copy(
            isLoading = if (mask and 1 != 0) state.isLoading else isLoading,
            confirmAction = if (mask and 2 != 0) state.confirmAction else confirmAction,
            navigationCommand = if (mask and 4 != 0) state.navigationCommand else navigationCommand,
        )
    }
}
