package normeno.home

import app.ui.compose3.ScreenComposables

/**
 * The social sign-in's state steps on [NormeNoHomeUiState] (SignInCoroutine), chosen by [kind]: 18 = the sign-in
 * runs (socialLoginAction = h7.EmptyState2, the running-action state), 16 = it succeeded (h7.ContentSettings, done),
 * 1 = it failed with [value] (a [SignInError], or null when the user cancelled), 17 = ends an action still shown as
 * running. Any other kind leaves the state as it is.
 */
class HomeStateReducer(private val value: Any?, private val kind: Int) : (NormeNoHomeUiState) -> NormeNoHomeUiState {

    constructor(kind: Int) : this(null, kind)

    override fun invoke(state: NormeNoHomeUiState): NormeNoHomeUiState = when (kind) {
        18 -> state.copy(socialLoginAction = h7.EmptyState2)
        16 -> state.copy(socialLoginAction = h7.ContentSettings)
        1 -> state.copy(socialLoginAction = value as ScreenComposables?)
        17 -> if (state.socialLoginAction is h7.EmptyState2) state.copy(socialLoginAction = null) else state
        else -> state
    }
}

/** A failed social sign-in: [message] is the backend's own text (a String) or a string resource (an Int). */
data class SignInError(val message: Any) : ScreenComposables()
