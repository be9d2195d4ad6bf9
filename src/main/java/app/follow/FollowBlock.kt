package app.follow

import app.device.EmptyResponse
import app.subscriptions.requests.FollowUserRequestBody
import kotlinx.coroutines.flow.FlowCollector

/** The body of a follow request's flow: follows the user [userId] (PUT users/follow) and emits the reply. */
class FollowBlock(
    private val api: FollowApi,
    private val userId: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (FlowCollector<EmptyResponse>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<EmptyResponse>) {
        collector.emit(api.followUsers(FollowUserRequestBody(listOf(userId))))
    }
}
