package app.podcast.api

import kotlinx.coroutines.flow.FlowCollector

/**
 * The body of PrinoLinUseCase.fetchPrinoLin's flow: unfollows podcast [podcastId]
 * (DELETE podcasts/follow, RemotePodcastSearch) and emits Unit once the server has answered.
 */
class PrinoLinListingBlock(
    private val remoteSource: PodcastRemoteSource,
    private val podcastId: String,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        RemotePodcastSearch(remoteSource, podcastId).invoke()
        collector.emit(Unit)
    }
}
