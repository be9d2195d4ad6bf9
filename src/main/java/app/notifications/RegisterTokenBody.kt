/*
 * Request body whose deviceToken property serializes under the name token.
 */
package app.notifications

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RegisterTokenBody(@SerialName("token") val deviceToken: String)
