/*
 * Serializable request body holding only the username to check.
 */
package user.profile.data

import kotlinx.serialization.Serializable

@Serializable
data class CheckHandleRequestBody(val username: String)
