/*
 * Serializable delete request body whose episode id list is written under the JSON key
 * episodes_ids; toString prints that list.
 */
package app.evralio.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeleteEpisodeFromEvraLioRequestBody(
    @SerialName("episodes_ids") val episodeId: List<String>
) {
    override fun toString(): String {
        return "DeleteEpisodeFromEvraLioRequestBody(episodeId=$episodeId)"
    }
}
