/*
 * Serializable request body naming the users to follow.
 */
package app.subscriptions.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.telberia.podcast.modules.library.subscriptions.data.model.FollowUserRequestBody")
data class FollowUserRequestBody(
    @SerialName("users_ids")
    val userId: List<String>,
)
