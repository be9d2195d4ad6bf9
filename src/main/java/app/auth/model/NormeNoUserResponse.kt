/*
 * User payload mapped from snake_case JSON keys; id, email and phoneNumber are required strings,
 * while avatar, username and name parts may be null.
 */
package app.auth.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class NormeNoUserResponse(
    @SerialName("user_id")
    val id: String,
    val email: String,
    @SerialName("phone_number")
    val phoneNumber: String,
    @SerialName("avatar_url")
    val imgUrl: String?,
    val username: String?,
    @SerialName("last_name")
    val lastName: String?,
    @SerialName("first_name")
    val firstName: String?,
)
