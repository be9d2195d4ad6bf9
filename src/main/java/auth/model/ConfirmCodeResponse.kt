/*
 * Serializable response carrying a single token string, under a fixed serial name.
 */
package auth.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.telberia.podcast.modules.user.authentication.data.model.ConfirmCodeResponse")
data class ConfirmCodeResponse(
    val token: String
)
