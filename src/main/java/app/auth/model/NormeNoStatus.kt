package app.auth.model

import kotlinx.serialization.Serializable

/**
 * The step a sign-in response asks for next ("status" of NormeNoResponse): signed in, a code must
 * still be verified by email or by phone, or the identity already belongs to another account.
 */
@Serializable
enum class NormeNoStatus {
    SUCCESS,
    EMAIL_VERIFICATION_REQUIRED,
    PHONE_VERIFICATION_REQUIRED,
    ACCOUNT_EXISTS,
}
