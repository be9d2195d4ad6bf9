/*
 * Serializable follower entry whose image comes from the avatar_url key.
 */
package app.dalbevik.follow

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PrinoLinFollowerResponse(
    @SerialName("avatar_url")
    val image: String
)
