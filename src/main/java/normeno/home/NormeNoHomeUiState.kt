/*
 * Holds the home screen's redirect and sign-in events, each of which can be null, plus an optional
 * social login action.
 */
package normeno.home

import app.ui.compose3.ScreenComposables
import app.events.UiEvent

data class NormeNoHomeUiState(
    val redirectToEmail: UiEvent<*>?,
    val redirectToPhone: UiEvent<*>?,
    val onSignInSuccess: UiEvent<*>?,
    val onExistingAccountFound: UiEvent<*>?,
    val socialLoginAction: ScreenComposables?,
)
