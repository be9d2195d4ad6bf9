package userprofile.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** How the signed-in user and another user relate: isFollowing = I follow them, isFollowed = they follow me. */
@Serializable
data class FollowStatusResponse(
    @SerialName("is_following") val isFollowing: Boolean = false,
    @SerialName("is_followed") val isFollowed: Boolean = false,
)
