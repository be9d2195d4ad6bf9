/*
 * Nullable fields here lack defaults, so by default kotlinx.serialization still requires their
 * keys; status is non-null.
 */
package app.auth.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class NormeNoResponse(
    @SerialName("access_token")
    val token: String?,
    @SerialName("session_id")
    val sessionId: String?,
    val user: NormeNoUserResponse?,
    val status: NormeNoStatus
)
