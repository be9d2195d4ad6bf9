/*
 * Request body sending a list of podcast ids under the serialized name podcasts_ids.
 */
package podcast.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PodcastsRequestBody(
    @SerialName("podcasts_ids") val id: List<String>,
)
