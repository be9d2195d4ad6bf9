package app.social

import app.follow.FollowApi
import app.subscriptions.requests.FollowUserRequestBody
import app.subscriptions.requests.UnFollowUserRequestBody

/**
 * The user's social graph on the backend (the component's socialRepository: the social feed, the
 * user profile and the blocked users screens): following and unfollowing other users.
 */
class SocialRepository(val api: FollowApi) {
    suspend fun follow(userIds: List<String>) = api.followUsers(FollowUserRequestBody(userIds))

    suspend fun unfollow(userIds: List<String>) = api.unfollowUsers(UnFollowUserRequestBody(userIds))
}
