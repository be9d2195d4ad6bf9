/*
 * Serializable user profile fields. phoneNumber defaults to null, so input without it still
 * decodes.
 */
package app.auth3

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.telberia.podcast.modules.user.authentication.domain.UserInfo")
data class UserInfo(
    val email: String,
    val userId: String,
    val isGuest: Boolean,
    val phoneNumber: String? = null
)
