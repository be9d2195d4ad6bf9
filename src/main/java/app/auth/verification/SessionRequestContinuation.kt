/*
 * Asks the session source for a session using the stored phone number and code name, then branches
 * on the kind of outcome that comes back. A success resets the password for the phone number
 * carried in the outcome and returns that number. Every other outcome ends in an exception.
 */
package app.auth.verification

import app.auth.impl.AuthRepositoryImpl
import app.auth.outcome.SuccessOutcomeState
import app.auth.outcome.XOutcomeState
import app.auth.session.SessionSource
import app.auth3.MalformedPhoneNumber
import java.lang.IllegalStateException as IllegalStateError

class SessionRequestContinuation(
    private val sessionSource: SessionSource,
    private val authRepository: AuthRepositoryImpl,
    private val params: PhoneCodeNameParams
) {
    suspend fun requestSession(): String? {
        val outcome = sessionSource.requestSession(params.phoneNumber, params.codeName)
        return when (outcome) {
            is SuccessOutcomeState -> {
                // The password is reset for the phone number reported by the outcome, not for the
                // one in params.
                authRepository.resetPassword(outcome.phoneNumber)
                outcome.phoneNumber
            }
            is XOutcomeState -> throw MalformedPhoneNumber.instance
            else -> throw IllegalStateError()
        }
    }
}
