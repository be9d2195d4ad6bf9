package app.updates

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.Flow

/**
 * The body of ContentActions.observeFeed (Pd.k_2): the feed updates of [request]'s id from the actions'
 * source when it is a [FeedRepository], else the request itself is emitted once.
 */
class FeedBlock(
    @JvmField val actions: Any?,
    @JvmField val request: FeedRequest,
    @JvmField val completion: Continuation<*>?,
) : Function2<FlowCollector<Any?>, Continuation<Unit>, Any?> {
    override fun invoke(collector: FlowCollector<Any?>, continuation: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = {
            val source = (actions as? app.actions.ContentActions)?.source
            if (source is FeedRepository) {
                val updates: Flow<Any?> = TransformFlow(source.store.observe(), source, request.id, 17)
                collector.emitAll(updates)
            } else {
                collector.emit(request)
            }
        }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}
