/*
 * Serializable wrapper holding a list of user responses under the key requests.
 */
package followmodel

import kotlinx.serialization.Serializable
import user.UserResponse

@Serializable
data class FollowingRequestsResponse(
    val requests: List<UserResponse>
)
