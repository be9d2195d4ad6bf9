package app.follow3

import kotlinx.coroutines.flow.FlowCollector
import user.UserResponse

/**
 * Body of the flow that lists [userId]'s followers (GET users/{user_id}/followers): emits the one
 * page the API returns. The API has no paging, so [cursor] is only kept for the caller's shape.
 */
class FollowersListingContent(
    private val api: FollowApi,
    private val userId: String,
    private val cursor: String?,
) : suspend (FlowCollector<List<UserResponse>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<UserResponse>>) {
        collector.emit(api.followers(userId))
    }
}
