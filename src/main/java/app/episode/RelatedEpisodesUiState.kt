/*
 * Holds the related episode list, the active episode and whether it is playing, pending UI events,
 * and a scroll target.
 */
package app.episode

import app.home.model2.Episode
import app.events.UiEvent

data class RelatedEpisodesUiState(
    val episodes: List<Episode>,
    val activeEpisodeId: String?,
    val isEpisodePlaying: Boolean,
    val delegateAction: UiEvent<*>?,
    val actionMessage: UiEvent<*>?,
    val scrollAt: Any? = null,
)
