/*
 * Flow use case that takes a podcast id string, runs a RemotePodcastFetch against the repository's
 * remote data source, and then emits true.
 */
package app.flow.collect

import common.FlowUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.podcast.api.PodcastRepository
import app.podcast.api.RemotePodcastFetch

class PodcastSubscriptionUseCase(
    val repository: PodcastRepository,
    val dispatcher: CoroutineDispatcher
) : FlowUseCase<String, Boolean>() {

    override fun execute(params: String): Flow<Boolean> {
        val remoteSource = repository.remoteDS
        val fetch = RemotePodcastFetch(remoteSource, params)
        // The fetch runs again on each collection. If it throws, true is never emitted and the
        // exception reaches the collector.
        return flow { fetch(); emit(true) }.flowOn(dispatcher)
    }
}
