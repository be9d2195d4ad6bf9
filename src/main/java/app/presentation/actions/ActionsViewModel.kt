package app.presentation.actions

import app.common.BaseViewModel

/** Holds the sign-in actions screen's state; app.action.ActionDispatcher kind 2 reads its e-mail. */
class ActionsViewModel : BaseViewModel<ActionsUiState>(false) {

    override val tag: String = "ActionsViewModel"

    override fun initialState(): ActionsUiState = ActionsUiState()
}
