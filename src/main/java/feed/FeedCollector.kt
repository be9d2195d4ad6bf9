package feed

import homemodel.FeedRequest
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes the mapped feed pages of one [request] on to [downstream]; the request stays readable for
 * whoever holds the collector.
 */
class FeedCollector(
    private val downstream: FlowCollector<Any?>,
    val request: FeedRequest,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = downstream.emit(value)
}
