package app.subscriptions

import app.follow.RemoteServiceHolder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * Body of the flow that fetches the latest episodes of the followed podcasts (up to three per
 * podcast) for SyncJob's auto-download of subscriptions' episodes; emits the response list once.
 */
class LatestItemsRequest(
    private val remoteSource: RemoteServiceHolder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(remoteSource.remoteService.fetchLatestEpisodes())
    }
}
