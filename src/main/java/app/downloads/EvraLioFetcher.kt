package app.downloads

import following.FollowingRepositoryHolder
import following.followingStateFetch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * EvraLioViewModel's flatMapLatest step (Pd.H0_2.w): for each value of the followed-items flow, emits the
 * holder's followed items (followingStateFetch), then the value; the continuation argument of the lowered
 * call is not used.
 */
class EvraLioFetcher(
    private val holder: FollowingRepositoryHolder,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (Any?) -> Flow<Any?> {
    override suspend fun invoke(value: Any?): Flow<Any?> = flow {
        emit(followingStateFetch(holder.asItemFlow()))
        emit(value)
    }
}
