package app.social

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A follow or unfollow request's replies as the profile's new follow status: [kind] 5 is a follow (each reply
 * means the user is now followed, true), 7 an unfollow (false).
 */
class FollowResponseFlow(
    private val upstream: Flow<*>,
    private val kind: Int,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        val followed = kind == 5
        upstream.collect { collector.emit(followed) }
    }
}
