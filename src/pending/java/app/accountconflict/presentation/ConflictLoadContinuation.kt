/*
 * Runs the conflict load. It shows a loading state, awaits reloadPlayback and clears loading. It
 * then sets the prompt to Settled on SuccessfulAuth, or clears the navigator callback and resets
 * the prompt to Initial for any other result.
 */
package app.accountconflict.presentation

import app.auth5.SuccessfulAuth

suspend fun AccountAlreadyExistViewModel.loadConflict() {
    updateStateQuietly { state ->
        state.copy(loadingState = Loading)
    }

    val authResult = repository.reloadPlayback()

    updateStateQuietly { state -> state.copy(loadingState = null) }

    when (authResult) {
        is SuccessfulAuth -> {
            updateStateQuietly { state -> state.copy(promptState = Settled) }
        }

        else -> {
            navigator.clearCallback()
            updateStateQuietly { state -> state.copy(promptState = Initial) }
        }
    }
}
