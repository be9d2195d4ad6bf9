package app.podcaststate

import kotlinx.coroutines.flow.StateFlow

/** A view model that publishes the podcast details state. */
interface PodcastStateHolder {
    val uiState: StateFlow<PodcastDetailsState>
}
