package verification

import app.auth.impl.AuthRepositoryImpl
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Sends a one-time code by SMS to a phone number (the backend's phone OTP request). Callers run it
 * on [d], the sender's dispatcher.
 */
class OtpSender(
    private val authRepository: AuthRepositoryImpl,
    @JvmField val d: CoroutineDispatcher,
) {
    suspend fun sendOtp(phoneNumber: String) {
        authRepository.resetPassword(phoneNumber)
    }

    /** Mails a one-time code to [email] (the backend's email OTP request). */
    suspend fun sendEmailOtp(email: String) {
        authRepository.sendVerificationCode(email)
    }
}
