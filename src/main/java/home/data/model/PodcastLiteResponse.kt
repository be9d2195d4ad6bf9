/*
 * Serializable lightweight podcast item implementing HomeItemResponse, mapping wire keys such as
 * podcast_id and avatar_url onto the id and image properties.
 */
package home.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
@SerialName("com.telberia.podcast.modules.home.data.model.PodcastLiteResponse")
data class PodcastLiteResponse(
    @SerialName("podcast_id")
    val id: String,
    @SerialName("name") val name: String,
    @SerialName("description") val description: String?,
    @SerialName("avatar_url") val image: String?,
    @JsonNames("is_subscribed", "is_followed")
    val isSubscribed: Boolean?,
    @JsonNames("author_name", "org_name")
    val author: String?
) : HomeItemResponse
