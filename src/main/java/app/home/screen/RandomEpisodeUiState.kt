package app.home.screen

import app.home.model2.PodcastEpisode
import app.ui.compose3.ScreenComposables

/** The random-episode request (RandomEpisodeViewModel): its load state and the episode it found. */
data class RandomEpisodeUiState(
    val loadState: ScreenComposables? = null,
    val episode: PodcastEpisode? = null,
)
