/*
 * Serializable request body that sends a list of playlist ids under the JSON key "ids".
 */
package app.playlist.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CheckPlaylistsSubscriptionRequestBody(
    @SerialName("ids") val id: List<String>,
)
