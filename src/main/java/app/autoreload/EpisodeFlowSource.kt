/*
 * Streams one episode, looked up by the given key in the repository's local data source, on the
 * injected dispatcher.
 */
package app.autoreload

import app.queue.EpisodesQueueRepository
import kotlinx.coroutines.flow.flowOn
import usecase.CanObserveQueue

class EpisodeFlowSource(
    val repository: EpisodesQueueRepository,
    val dispatcher: Td.e_2
) : CanObserveQueue() {
    fun fetchEpisode(params: String) =
        repository.localDataSource.observeEpisode(params).flowOn(dispatcher)
}
