/*
 * Response holding one follower's avatar URL, read from the avatar_url field.
 */
package app.podcast.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PodcastFollowerResponse(
    @SerialName("avatar_url")
    val image: String
)
