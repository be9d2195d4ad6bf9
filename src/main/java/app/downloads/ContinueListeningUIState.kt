/*
 * Immutable state of the continue-listening screen; redirectToDetails is the only field with a
 * default (null), so callers may leave it out.
 */
package app.downloads

import app.home.model2.Episode
import app.ui.compose3.ScreenComposables
import app.events.UiEvent
import java.util.SortedMap

data class ContinueListeningUIState(
    val continueListening: SortedMap<*, Episode>,
    val getUnFinishedEpisodesAction: ScreenComposables?,
    val redirectToDetails: Any? = null,
    val activeEpisodeId: String?,
    val isEpisodePlaying: Boolean,
    val delegateAction: UiEvent<*>?,
    val actionMessage: UiEvent<*>?
)
