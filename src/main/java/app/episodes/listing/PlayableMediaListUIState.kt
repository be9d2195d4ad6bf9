/*
 * Immutable episode list screen state: loaded episodes, current action, paging flag, title, active
 * and playing episode, and one-shot UI events; defaults describe an empty list that can still
 * load.
 */
package app.episodes.listing

import app.events.UiEvent
import app.home.model2.PodcastEpisode
import app.ui.compose3.ScreenComposables

data class PlayableMediaListUIState(
    val episodes: List<PodcastEpisode> = emptyList(),
    val action: ScreenComposables? = null,
    val hasMoreEpisodes: Boolean = true,
    val title: String = "",
    val activeEpisodeId: String? = null,
    val isEpisodePlaying: Boolean = false,
    val redirectToDetails: UiEvent<*>? = null,
    val delegateAction: UiEvent<*>? = null,
    val actionMessage: UiEvent<*>? = null
)
