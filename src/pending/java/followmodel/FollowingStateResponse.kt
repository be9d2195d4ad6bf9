package followmodel

import kotlinx.serialization.Serializable

/**
 * The follow state of a user towards the signed-in user (JSON is_followed, is_requested): followed,
 * or a follow request still pending.
 */
@Serializable(with = FollowingStateResponseSerializer::class)
data class FollowingStateResponse(
    val isFollowed: Boolean,
    val isRequested: Boolean,
)
