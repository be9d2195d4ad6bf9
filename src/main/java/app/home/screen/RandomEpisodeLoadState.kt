package app.home.screen

import app.home.model2.PodcastEpisode
import app.ui.compose3.ScreenComposables

/**
 * The random-episode request's state as RandomEpisodeViewModel builds it (RandomEpisodeUiState(null, null)):
 * its load state (an action state: Loading, Done, an error) and the episode it found.
 * (RandomEpisodeUIState beside it has no users.)
 */
data class RandomEpisodeUiState(
    val loadState: ScreenComposables? = null,
    val episode: PodcastEpisode? = null,
)
