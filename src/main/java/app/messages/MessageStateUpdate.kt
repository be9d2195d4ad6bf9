package app.messages

import app.common.state.FilteredState
import app.state.UserTimelineProfileUIState

/**
 * Puts a message (a string resource) into a screen's action state, which the screen shows and then
 * resets; [kind] picks the screen (9, 10: the user activity profile).
 */
class MessageStateUpdate(@JvmField val messageRes: Int, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = when (kind) {
        9, 10 -> (state as UserTimelineProfileUIState).copy(action = FilteredState(messageRes))
        else -> state
    }
}
