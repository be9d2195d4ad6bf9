package userprofile.data

import kotlinx.serialization.Serializable

/** The users asking to follow the signed-in user's (private) profile. */
@Serializable
data class FollowingRequestsResponse(
    val requests: List<FollowingProfile> = emptyList(),
)
