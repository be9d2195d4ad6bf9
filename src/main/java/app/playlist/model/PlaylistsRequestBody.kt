/*
 * Serializable request body that sends playlist ids as a list under "playlists_ids".
 */
package app.playlist.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PlaylistsRequestBody(
    @SerialName("playlists_ids") val id: List<String>,
)
