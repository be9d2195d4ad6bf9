package app.auth.ui

/**
 * The sign-in flow's progress held by the graph-wide NormeNoViewModel. reset() forgets the method
 * the user had started (and its pending event) when the home screen is shown again.
 */
class NormeNoAuthState(private val viewModel: NormeNoViewModel) {
    fun reset() {
        viewModel.dispatch { state: Any? -> (state as NormeNoUiState).copy(startedAuthType = null, event = null) }
    }
}

val NormeNoViewModel.authState: NormeNoAuthState
    get() = NormeNoAuthState(this)
