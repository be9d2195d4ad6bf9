/*
 * Runs one sign-in attempt for the home view model. It sets a starting state, then calls the
 * sign-in use case. On success it dispatches an action and sets state built from the returned
 * data. On failure it picks an error message and reports it together with a state.
 */
package normeno.home

import normeno.home.AuthStepReducer as ActionDispatcher
import app.auth3.UserCancelledGoogleAuthentication
import normeno.home.HomeStateReducer as ActionWrapper
import normeno.home.HomeStateReducer as StateReducer
import normeno.home.SignInError as FilteredState
import pagination.LocalizedError

class SignInCoroutine(
    val viewModel: NormeNoHomeViewModel,
) {
    suspend fun invoke() {
        viewModel.setState(StateReducer(18))
        val result = viewModel.signInUseCase.signIn()
        // A Result holds either a value or an exception, so only one of the two blocks below runs
        // for a given attempt.
        if (result.isSuccess) {
            val data = result.getOrThrow()
            viewModel.dispatch(StateReducer(16))
            viewModel.setState(ActionDispatcher(data, 9))
        }
        val throwable = result.exceptionOrNull()
        if (throwable != null) {
            // A LocalizedError supplies its own message. Other errors, except a cancelled Google
            // sign-in, get their text from actionFailureMessage.
            val newState = if (throwable is LocalizedError) {
                FilteredState(throwable.errorMessage)
            } else if (throwable is UserCancelledGoogleAuthentication) {
                // A cancelled Google sign-in still reaches reportFailure, but with null in place
                // of a message state.
                null
            } else {
                FilteredState(viewModel.actionFailureMessage(throwable))
            }
            viewModel.reportFailure(false, ActionWrapper(newState, 1), StateReducer(17))
        }
    }
}
