package app.loading

import app.state.UserTimelineProfileUIState
import app.ui3.Loading

/** Marks a screen's feed as loading; [kind] picks the screen (11, 12: the user activity profile). */
class LoadingStateUpdate(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = when (kind) {
        11, 12 -> (state as UserTimelineProfileUIState).copy(feedState = Loading)
        else -> state
    }
}
