package app.reducers

import app.state.UserTimelineProfileUIState

/** The playing item of a screen: its id and whether it plays; [kind] picks the screen (10: the user activity profile). */
class ItemFlagUpdate(@JvmField val kind: Int, @JvmField val id: String, @JvmField val flag: Boolean) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = when (kind) {
        10 -> (state as UserTimelineProfileUIState).copy(activeEpisodeId = id, isPlaying = flag)
        else -> state
    }
}
