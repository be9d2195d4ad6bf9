package app.episode.flow

import app.events.UiEvent
import app.home.model2.CrewMember

/**
 * Undoes a failed crew follow and reports [messageId]: kind 0 on the podcast details state
 * (app.episode.flow), kind 1 on the series details state (app.prinolin), where the crew member
 * is put back into the followers list.
 */
fun ResetStateUpdater(messageId: Int, crew: CrewMember, kind: Int): (Any?) -> Any? = { state ->
    when (kind) {
        0 -> ResetStateUpdater(messageId, crew).invoke(state as PodcastDetailsUIState)
        else -> {
            val details = state as app.prinolin.PodcastDetailsUiState
            details.copy(
                followers = details.followers.map { if (it is CrewMember && it.id == crew.id) crew else it },
                actionMessage = UiEvent(messageId),
            )
        }
    }
}

/**
 * The second step of a delayed reset: kind 11 clears the series details' action message once it
 * has been shown; kind 8 marks the support form as sending.
 */
class StateReducer(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = when (kind) {
        // Kind 8: the support form is being sent; its EmptyState2 action shows the loading state and locks the form.
        8 -> (state as app.support2.SupportUIState).copy(action = h7.EmptyState2)
        else -> (state as app.prinolin.PodcastDetailsUiState).copy(actionMessage = null)
    }
}
