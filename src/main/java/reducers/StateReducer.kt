package reducers

import app.events.UiEvent
import app.screens2.EmailUiState
import app.timeline2.TimelineFeedUIState

/**
 * A state update that writes one String [value]; [kind] picks the state type and field (19 and 22 a
 * TimelineFeedUIState, 27 an EmailUiState). A state of another type makes the cast throw.
 */
class StateReducer(private val value: String, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = when (kind) {
        // The feed whose options the user opened.
        19 -> (state as TimelineFeedUIState).copy(interactionId = value)
        // Asks the screen to show who liked the feed [value].
        22 -> (state as TimelineFeedUIState).copy(secondaryRequest = UiEvent(null, value))
        // The typed e-mail address.
        else -> (state as EmailUiState).copy(email = value)
    }
}
