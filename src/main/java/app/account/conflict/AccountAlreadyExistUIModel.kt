/*
 * Screen state for the account-conflict view: loading and button flags, the conflicting user, and
 * an optional pending navigation event and error.
 */
package app.account.conflict

import com.telberia.podcast.modules.user.authentication.multi_auth.conflict.presentation.AccountConflictTelleTo
import app.ui.state.ErrorMessage
import app.events.UiEvent

data class AccountAlreadyExistUIModel(
    val isLoading: Boolean,
    val isButtonsEnabled: Boolean,
    val user: AccountConflictTelleTo,
    val navigationCommand: UiEvent<*>?,
    val errorMessage: ErrorMessage?
)
