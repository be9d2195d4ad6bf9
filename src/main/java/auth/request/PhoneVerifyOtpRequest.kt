/*
 * Carries an OTP and phone number; the nullable sessionId serializes as session_id, while
 * phoneNumber keeps its own name.
 */
package auth.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PhoneVerifyOtpRequest(
    val otp: String,
    val phoneNumber: String,
    @SerialName("session_id")
    val sessionId: String?
)
