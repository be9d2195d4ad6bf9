package app.audiobook

import api.social.BookmarkType
import app.device.EmptyResponse

/**
 * A follow (bookmark) change of one item for the signed-in user: follow [bookmarkableId] when
 * [shouldFollow], else unfollow it. [userId] names the user the change is for; the server takes
 * the user from the session.
 */
data class AudioBookBookmarkRequest(
    val bookmarkableId: String,
    val userId: String,
    val shouldFollow: Boolean,
    val bookmarkType: BookmarkType,
)

/** Sends [request]: the audiobook follow route, PUT to follow, DELETE to unfollow. */
suspend fun AudiobookApi.postTimelineComment(request: AudioBookBookmarkRequest): EmptyResponse {
    val body = AudioBookFollowRequestBody(listOf(request.bookmarkableId))
    return if (request.shouldFollow) followAudiobook(body) else unfollowAudiobook(body)
}
