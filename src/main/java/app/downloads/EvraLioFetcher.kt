package app.downloads

import following.FollowingRepositoryHolder
import following.followingStateFetch
import kotlinx.coroutines.flow.FlowCollector

/**
 * EvraLioViewModel's onStart action (Pd.J_2 with the action first): before the followed-items flow runs,
 * emits the holder's followed items once (followingStateFetch); the continuation argument of the lowered
 * call is not used.
 */
class EvraLioFetcher(
    private val holder: FollowingRepositoryHolder,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(followingStateFetch(holder.asItemFlow()))
    }
}
