/*
 * Carries a token serialized under the key id_token, plus an optional email that defaults to null.
 */
package auth.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GoogleSignInRequest(
    @SerialName("id_token")
    val token: String,
    val email: String? = null
)
