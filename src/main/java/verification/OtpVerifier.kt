package verification

import app.auth.impl.AuthRepositoryImpl
import app.auth.verification.PhoneCodeParams
import app.auth5.AuthResult
import app.auth5.SuccessfulAuth
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Verifies a one-time code with the backend: a phone code (PhoneCodeParams) or an email code
 * (EmailCodeParams). The answer is the next sign-in step; a verified code (SuccessfulAuth) also signs the
 * user in with its token (SessionSignIn), as VerifyCodeContinuation does, before the answer returns.
 * Callers run it on [dispatcher].
 */
class OtpVerifier(
    private val authRepository: AuthRepositoryImpl,
    val dispatcher: CoroutineDispatcher,
) {
    suspend fun execute(params: Any): AuthResult {
        val result = when (params) {
            is PhoneCodeParams -> authRepository.register(params.phoneNumber, params.code)
            is EmailCodeParams -> authRepository.signIn(params.email, params.code)
            else -> throw IllegalArgumentException("Unknown verification params: $params")
        }
        if (result is SuccessfulAuth) SessionSignIn(authRepository.localStore.preferences.preferences).signIn(result.token)
        return result
    }
}
