/*
 * Serializable request body that carries a single email address.
 */
package auth.request

import kotlinx.serialization.Serializable

@Serializable
data class EmailRequestBody(
    val email: String,
)
