package app.ui.compose4

import app.common.BaseViewModel
import app.prirara.RemoveMusicProgressUIState

/**
 * State reducer that puts the music-removal progress screen of [viewModel] back to its initial
 * state (no episode, countdown stopped, -1 / 10 processed and total time), as before a first request.
 */
class StateResetLambda(val viewModel: BaseViewModel<*>) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = RemoveMusicProgressUIState(null, false, -1, 10, null, false)
}
