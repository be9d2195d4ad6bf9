/*
 * Serializable request body naming the users to unfollow, with the same shape as the follow body.
 */
package app.subscriptions.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.telberia.podcast.modules.library.subscriptions.data.model.UnFollowUserRequestBody")
data class UnFollowUserRequestBody(
    @SerialName("users_ids")
    val userId: List<String>,
)
