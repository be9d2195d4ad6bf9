package app.episodes.data

import app.home.model2.Episode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The episode list a screen works on (the retained container's episodeListRepository, one per
 * activity), as EpisodeListUseCase and PodcastInteractor.fetchEpisodeList read it.
 */
class EpisodeListRepository {
    private val episodes = MutableStateFlow<List<Episode>>(emptyList())

    fun observeEpisodes(): Flow<List<Episode>> = episodes.asStateFlow()
}
