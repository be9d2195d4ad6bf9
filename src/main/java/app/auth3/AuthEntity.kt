/*
 * Serializable token pair with its expiry, stamped with the time it was created.
 */
package app.auth3

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding data without updateTime fills in the current clock time instead.
 */
@Serializable
@SerialName("com.telberia.podcast.modules.user.authentication.domain.AuthEntity")
data class AuthEntity(
    val token: String,
    val refreshToken: String,
    val expiresIn: Int,
    val updateTime: Long = System.currentTimeMillis()
)
