package app.subscriptions

import app.follow.RemoteServiceHolder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * Body of the flow that fetches the latest articles of the followed publishers (up to three per
 * publisher) for SyncJob's auto-download of subscriptions' articles; emits the response list once.
 */
class LatestFeedItemsRequest(
    private val remoteSource: RemoteServiceHolder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(remoteSource.remoteService.fetchLatestArticles())
    }
}
