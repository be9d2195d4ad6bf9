package verification

import app.auth.impl.AuthRepositoryImpl
import app.auth.verification.PhoneCodeParams
import app.auth5.AuthResult
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Verifies a one-time code with the backend: a phone code (PhoneCodeParams) or an email code
 * (EmailCodeParams). The answer is the next sign-in step. Callers run it on [dispatcher].
 */
class OtpVerifier(
    private val authRepository: AuthRepositoryImpl,
    val dispatcher: CoroutineDispatcher,
) {
    suspend fun execute(params: Any): AuthResult = when (params) {
        is PhoneCodeParams -> authRepository.register(params.phoneNumber, params.code)
        is EmailCodeParams -> authRepository.signIn(params.email, params.code)
        else -> throw IllegalArgumentException("Unknown verification params: $params")
    }
}
