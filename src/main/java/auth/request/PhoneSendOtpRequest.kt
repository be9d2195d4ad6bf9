/*
 * Serializable body with one phone number, keyed by its property name phoneNumber.
 */
package auth.request

import kotlinx.serialization.Serializable

@Serializable
data class PhoneSendOtpRequest(
    val phoneNumber: String
)
