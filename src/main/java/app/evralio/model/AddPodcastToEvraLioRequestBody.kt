/*
 * Serializable request body whose podcast id list is written under the JSON key podcasts_ids;
 * toString prints that list.
 */
package app.evralio.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AddPodcastToEvraLioRequestBody(
    @SerialName("podcasts_ids") val podcastId: List<String>
) {
    override fun toString(): String {
        return "AddPodcastToEvraLioRequestBody(podcastId=$podcastId)"
    }
}
