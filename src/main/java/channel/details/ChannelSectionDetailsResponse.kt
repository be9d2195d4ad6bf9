/*
 * Serializable model for a channel section's details, read with kotlinx.serialization.
 */
package channel.details

import home.data.model.LiteSectionResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChannelSectionDetailsResponse(
    val id: String,
    val name: String,
    val description: String,
    val image: String = "",
    val coverImage: String = "",
    val podcastsCount: Int,
    @SerialName("data") val sections: List<LiteSectionResponse>
)
