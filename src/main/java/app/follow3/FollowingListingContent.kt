package app.follow3

import kotlinx.coroutines.flow.FlowCollector
import user.UserResponse

/**
 * Body of the flow that lists the accounts [userId] follows (GET users/{user_id}/following):
 * emits the one page the API returns; [cursor] is only kept for the caller's shape.
 */
class FollowingListingContent(
    private val api: FollowApi,
    private val userId: String,
    private val cursor: String?,
) : suspend (FlowCollector<List<UserResponse>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<UserResponse>>) {
        collector.emit(api.following(userId))
    }
}
