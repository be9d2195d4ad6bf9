/*
 * Carries an OTP and its email; the nullable sessionId serializes under the key session_id.
 */
package auth.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EmailVerifyOtpRequest(
    val otp: String,
    val email: String,
    @SerialName("session_id")
    val sessionId: String?
)
