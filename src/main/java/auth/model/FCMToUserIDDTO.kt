/*
 * Serializable payload pairing a token string with a user ID, under a fixed serial name.
 */
package auth.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.telberia.podcast.modules.user.authentication.data.model.FCMToUserIDDTO")
data class FCMToUserIDDTO(
    val token: String,
    val userID: String
)
