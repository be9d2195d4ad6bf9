package app.auth.model

import app.auth5.AuthResult
import app.auth5.EmailVerificationRequired
import app.auth5.ExistingAccountFound
import app.auth5.NormeNoUser
import app.auth5.PhoneVerificationRequired
import app.auth5.SuccessfulAuth

/**
 * Maps a sign-in response to the next step of the flow. A response that carries a token with
 * status SUCCESS is signed in; the other statuses need the session id for the following request.
 */
fun NormeNoResponse.toAuthState(): AuthResult = when (status) {
    NormeNoStatus.SUCCESS -> SuccessfulAuth(token ?: throw IllegalStateException("Token is null"))
    NormeNoStatus.EMAIL_VERIFICATION_REQUIRED -> EmailVerificationRequired(requireSessionId())
    NormeNoStatus.PHONE_VERIFICATION_REQUIRED -> PhoneVerificationRequired(requireSessionId())
    NormeNoStatus.ACCOUNT_EXISTS -> ExistingAccountFound(
        requireSessionId(),
        (user ?: throw IllegalStateException("User is null")).toUser(),
    )
}

private fun NormeNoResponse.requireSessionId(): String =
    sessionId ?: throw IllegalStateException("Session Id is null")

fun NormeNoUserResponse.toUser(): NormeNoUser =
    NormeNoUser(id, email, phoneNumber, imgUrl, username, lastName, firstName)
