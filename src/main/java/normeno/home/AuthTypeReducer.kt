package normeno.home

import app.auth.model.AuthType
import app.auth.ui.NormeNoUiState

/**
 * Records on the auth entry screen's state the sign-in method the user picked on the NormeNo home
 * screen (the shared dispatcher's selector 29): startedAuthType becomes [captured].
 */
class AuthTypeReducer(private val captured: Any?, private val selector: Int) : (NormeNoUiState) -> NormeNoUiState {

    override fun invoke(state: NormeNoUiState): NormeNoUiState = state.copy(startedAuthType = captured as AuthType)
}
