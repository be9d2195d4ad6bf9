package app.main

import app.bridge.UsernameUIState
import app.bridge.UsernameViewModel

/**
 * Reducer that reads its view model. Kind 10 (UsernameViewModel): a submit with no username to send
 * is the first commit's ActionLambda 10, which marks the field "not valid" (HandleValidationException).
 */
class ViewModelStateReducer(private val viewModel: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = when (kind) {
        10 -> ActionLambda(viewModel, 10).invoke(state as UsernameUIState)
        else -> state
    }
}
