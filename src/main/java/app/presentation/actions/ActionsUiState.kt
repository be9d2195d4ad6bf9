package app.presentation.actions

import app.events.UiEvent
import app.ui.compose3.ScreenComposables

/**
 * The sign-in actions screen's state: the e-mail typed so far, the state of the running action and
 * the one-shot event for the screen (an AuthMethodRequest when e-mail sign-in is chosen).
 */
data class ActionsUiState(
    val email: String? = null,
    val actionState: ScreenComposables? = null,
    val event: UiEvent<*>? = null,
)
