package app.auth.ui

import app.auth.model.AuthType
import app.events.UiEvent

/**
 * The auth entry screen: the sign-in method the user started (tracked and cleared on login),
 * whether the intro video popup shows, and a one-shot event for the screen.
 */
data class NormeNoUiState(
    val startedAuthType: AuthType?,
    val showVideoPopup: Boolean?,
    val event: UiEvent<*>?,
)
