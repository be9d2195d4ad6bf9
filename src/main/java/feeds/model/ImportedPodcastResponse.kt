/*
 * Serializable record of one imported feed URL, whether it was followed, and its nullable podcast
 * id.
 */
package feeds.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ImportedPodcastResponse(
    @SerialName("followed")
    val followed: Boolean,

    @SerialName("podcast_id")
    val podcastId: String?,

    @SerialName("url")
    val url: String,
)
