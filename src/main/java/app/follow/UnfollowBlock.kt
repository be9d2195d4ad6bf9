package app.follow

import app.device.EmptyResponse
import app.subscriptions.requests.UnFollowUserRequestBody
import kotlinx.coroutines.flow.FlowCollector

/** The body of an unfollow request's flow: unfollows the user [userId] (DELETE users/follow) and emits the reply. */
class UnfollowBlock(
    private val api: FollowApi,
    private val userId: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (FlowCollector<EmptyResponse>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<EmptyResponse>) {
        collector.emit(api.unfollowUsers(UnFollowUserRequestBody(listOf(userId))))
    }
}
