package app.state

import app.action.ChannelDetailsUiState
import app.event.ScrollToOffset

/**
 * The state update of a screen whose list was scrolled to [index] ([kind] picks the screen; 29:
 * the channel screen, ChannelViewModel.onIndexChanged): the screen keeps the position to scroll
 * back to. Any other kind leaves the state as it is (no caller builds one).
 */
class IndexStateReducer(
    @JvmField val index: Int,
    @JvmField val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = when (kind) {
        29 -> (state as ChannelDetailsUiState).copy(scrollAt = ScrollToOffset(null, index))
        else -> state
    }
}
