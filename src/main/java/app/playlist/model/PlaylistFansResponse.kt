/*
 * Decodes a response whose "likers" array becomes a list of UserResponse fans.
 */
package app.playlist.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import user.UserResponse

@Serializable
data class PlaylistFansResponse(
    @SerialName("likers") val fans: List<UserResponse>,
)
