package app.errors

import app.events.UiEvent
import app.prinolin.PodcastDetailsUiState
import app.search.SearchUIState

/**
 * Puts a failed request's message (a string resource) on a screen state as its one-shot action message;
 * [mode] names the screen (ErrorHandlerCoroutine's retry handlers): 4 search, 27 series details. The
 * comment (17) and podcast (22) screens show the message through their own state updates, so their
 * state passes through unchanged here.
 */
class ErrorMessageReducer(private val message: Int, private val mode: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = when (mode) {
        4 -> (state as SearchUIState).copy(actionMessage = UiEvent(null, message))
        27 -> (state as PodcastDetailsUiState).copy(actionMessage = UiEvent(null, message))
        else -> state
    }
}
