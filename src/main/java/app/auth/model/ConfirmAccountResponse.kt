/*
 * Confirmation reply model: JSON key access_token fills token; user defaults to null when absent.
 */
package app.auth.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class ConfirmAccountResponse(
    @SerialName("access_token")
    val token: String,
    val user: NormeNoUserResponse? = null,
)
