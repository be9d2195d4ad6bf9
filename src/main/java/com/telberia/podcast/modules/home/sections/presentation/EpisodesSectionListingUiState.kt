package com.telberia.podcast.modules.home.sections.presentation

import app.events.UiEvent
import app.home.model2.Episode

/**
 * The episodes section listing screen (episodesSectionListingFragment, argument "id"): the section's title and
 * loaded episodes, whether a page is loading or more can be loaded, the last failure's message, the playing
 * episode and the one-shot action for the fragment.
 */
data class EpisodesSectionListingUiState(
    val sectionId: String,
    val title: String? = null,
    val episodes: List<Episode> = emptyList(),
    val isLoading: Boolean = false,
    val hasMoreData: Boolean = true,
    val error: Int? = null,
    val activeEpisodeId: String? = null,
    val isEpisodePlaying: Boolean = false,
    val delegateAction: UiEvent<*>? = null,
    /** The media view model's message (onIndexChanged: a playback error, a failed action), shown once. */
    val actionMessage: UiEvent<*>? = null,
)
