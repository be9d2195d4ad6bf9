/*
 * Serializable response holding one token string, decoded under a fixed serial name.
 */
package auth.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.telberia.podcast.modules.user.authentication.data.model.GuestAuthResponse")
data class GuestAuthResponse(
    val token: String
)
