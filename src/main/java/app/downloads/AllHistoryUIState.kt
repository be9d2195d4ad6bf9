/*
 * Immutable snapshot of the full history screen: a sorted map of episodes, the load action, the
 * playing episode, one-shot events, and whether more pages remain.
 */
package app.downloads

import app.home.model2.Episode
import app.ui.compose3.ScreenComposables
import app.events.UiEvent
import java.util.SortedMap

data class AllHistoryUIState(
    val history: SortedMap<*, Episode>?,
    val getHistoryAction: ScreenComposables?,
    val activeEpisodeId: String?,
    val isEpisodePlaying: Boolean,
    val delegateAction: UiEvent<*>?,
    val actionMessage: UiEvent<*>?,
    val hasMoreEpisodes: Boolean
)
