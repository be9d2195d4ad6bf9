package normeno.home

import app.common.BaseViewModel
import javax.inject.Inject

/**
 * The NormeNo home (sign-in method) screen: its state holds one event per outcome; the social
 * sign-in runs through [signInUseCase] (SignInCoroutine), and failures are reduced into the state.
 */
class NormeNoHomeViewModel @Inject constructor(
    val signInUseCase: HomeSignInUseCase,
) : BaseViewModel<NormeNoHomeUiState>(false) {

    override val tag: String = "NormeNoHomeViewModel"

    override fun initialState(): NormeNoHomeUiState = NormeNoHomeUiState(
        redirectToEmail = null,
        redirectToPhone = null,
        onSignInSuccess = null,
        onExistingAccountFound = null,
        socialLoginAction = null,
    )

    /** Applies a reducer to the state (as updateState). */
    fun dispatch(reducer: (NormeNoHomeUiState) -> Any?) = updateState(reducer)

    /** Reduces a failure into the state: first the error reducer, then the one that ends the action. */
    fun reportFailure(silentUpdate: Boolean, errorReducer: (NormeNoHomeUiState) -> Any?, endReducer: (NormeNoHomeUiState) -> Any?) {
        updateState(silentUpdate, errorReducer)
        updateState(silentUpdate, endReducer)
    }
}
