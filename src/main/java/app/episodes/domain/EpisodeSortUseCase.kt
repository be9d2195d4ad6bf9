package app.episodes.domain

import app.episodes.data.EpisodeSortRepository
import app.home.model2.Episode
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn

/** Orders an episode list by the stored sort order, on the given dispatcher (SwitchingProvider3 binding 87, variant 1). */
class EpisodeSortUseCase(val repository: EpisodeSortRepository, val dispatcher: CoroutineDispatcher, val variant: Int) {
    /** The list in the stored order: as given when newest first, reversed otherwise. */
    operator fun invoke(episodes: Flow<List<Episode>>): Flow<List<Episode>> =
        combine(episodes, repository.observeNewestFirst()) { list, newestFirst -> if (newestFirst) list else list.asReversed() }
            .flowOn(dispatcher)

    fun setNewestFirst(value: Boolean) = repository.setNewestFirst(value)
}
