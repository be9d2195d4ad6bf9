package app.main

import app.bridge.UsernameUIState
import app.bridge.UsernameViewModel

/**
 * Reducer that reads its view model. Kind 10 (UsernameViewModel): a submit with no username to send
 * ends the step as an unchanged name does (StateReducer 7).
 */
class ViewModelStateReducer(private val viewModel: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = when (kind) {
        10 -> StateReducer(7).invoke((viewModel as UsernameViewModel).currentState() as UsernameUIState)
        else -> state
    }
}
