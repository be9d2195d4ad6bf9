package app.reducers

import app.episode.MediaAction
import app.events.UiEvent
import app.state.UserTimelineProfileUIState

/** Hands a media action to the screen as a one-time event; [kind] picks the screen (9: the user activity profile). */
class MediaStateUpdate(@JvmField val event: MediaAction, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = when (kind) {
        9 -> (state as UserTimelineProfileUIState).copy(uiEvent = UiEvent(event))
        else -> state
    }
}
