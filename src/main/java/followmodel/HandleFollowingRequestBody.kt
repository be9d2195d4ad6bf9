/*
 * Request body whose followerId is written under the serial name follower_id and whose state is
 * written under action.
 */
package followmodel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HandleFollowingRequestBody(
    @SerialName("follower_id") val followerId: String,
    @SerialName("action") val state: String
)
