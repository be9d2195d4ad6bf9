/*
 * Holds one phone number and, when run, resets that number's password through the repository.
 */
package app.auth.verification

import app.auth.impl.AuthRepositoryImpl

class SessionStateContinuation(
    private val authRepository: AuthRepositoryImpl,
    private val phone: String
) {
    suspend fun run() {
        authRepository.resetPassword(phone)
    }
}
