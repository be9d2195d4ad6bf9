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
)
