package normeno.home

import app.auth.mapping.toAccountConflictTelleTo
import app.auth5.AuthResult
import app.auth5.EmailVerificationRequired
import app.auth5.ExistingAccountFound
import app.auth5.PhoneVerificationRequired
import app.auth5.SuccessfulAuth
import app.events.UiEvent

/**
 * The sign-in result step of the NormeNo home screen (the shared dispatcher's kind 9): the
 * [target] AuthResult becomes the one-shot event that leads on from the home screen (email or
 * phone verification, the existing-account screen, or the signed-in app). [kind] is the shared
 * dispatcher's selector (9).
 */
class AuthStepReducer(private val target: Any?, private val kind: Int) : (NormeNoHomeUiState) -> NormeNoHomeUiState {

    override fun invoke(state: NormeNoHomeUiState): NormeNoHomeUiState =
        when (val authStep = target as AuthResult) {
            is EmailVerificationRequired -> state.copy(redirectToEmail = UiEvent(null, Unit))
            is ExistingAccountFound -> state.copy(onExistingAccountFound = UiEvent(null, authStep.user.toAccountConflictTelleTo()))
            is PhoneVerificationRequired -> state.copy(redirectToPhone = UiEvent(null, Unit))
            is SuccessfulAuth -> state.copy(onSignInSuccess = UiEvent(null, Unit))
        }
}
