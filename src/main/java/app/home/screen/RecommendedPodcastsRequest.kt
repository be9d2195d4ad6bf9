package app.home.screen

import app.podcast.api.GetNotificationsContinuation
import app.podcast.api.PodcastRemoteSource
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * The `flow { }` body of the recommended shows screen (RecommendedShowsViewModel): fetches the recommended
 * podcasts and emits the response.
 */
class RecommendedPodcastsRequest(
    private val remoteSource: PodcastRemoteSource,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(GetNotificationsContinuation(remoteSource).run())
    }
}
