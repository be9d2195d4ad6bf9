/*
 * Describes a search mention, mapping the JSON id, name and avatar_url keys onto renamed
 * properties; avatar_url may be null.
 */
package podcast.search

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.telberia.podcast.modules.search.data.MentionResponse")
internal data class MentionResponse(
    val type: String,
    @SerialName("id") val mentionId: String,
    @SerialName("name") val mentionName: String,
    @SerialName("avatar_url") val image: String?,
)
