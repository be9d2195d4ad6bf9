package app.episodes.domain

import app.episodes.data.EpisodeListRepository
import app.home.model2.Episode
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/** The episode list on the given dispatcher (SwitchingProvider3 binding 87, variant 1). */
class EpisodeListUseCase(val repository: EpisodeListRepository, val dispatcher: CoroutineDispatcher, val variant: Int) {
    operator fun invoke(): Flow<List<Episode>> = repository.observeEpisodes().flowOn(dispatcher)
}
