package app.podcast.api

import kotlinx.coroutines.flow.FlowCollector
import podcast.request.PodcastsRequestBody

/**
 * The body of PrinoLinUseCase.fetchSeriesItems's flow: follows the podcasts [ids]
 * (PUT podcasts/follow, the counterpart of PrinoLinListingBlock's unfollow) and emits the ids once
 * the server has answered.
 */
class PrinoLinItemsBlock(
    private val ids: List<String>,
    private val repository: PodcastRepository,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        repository.remoteDS.remoteService.followPodcast(PodcastsRequestBody(ids))
        collector.emit(ids)
    }
}
