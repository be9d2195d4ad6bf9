/*
 * Registers the stored phone number and code through the repository. When the result is
 * SuccessfulAuth, it then signs in with the token from that result. The caller always gets the
 * registration result back unchanged.
 */
package app.auth.verification

import app.auth.impl.AuthRepositoryImpl
import app.auth3.SignInUseCase
import app.auth5.AuthResult
import app.auth5.SuccessfulAuth
import kotlinx.coroutines.flow.collect

class VerifyCodeContinuation(
    private val authRepository: AuthRepositoryImpl,
    private val signInUseCase: SignInUseCase,
    private val params: PhoneCodeParams
) {
    suspend fun verifyCode(): AuthResult {
        val result = authRepository.register(params.phoneNumber, params.code)
        if (result is SuccessfulAuth) {
            // collect() suspends until the sign-in flow completes, so verifyCode returns only
            // after sign-in has finished; its emitted values are discarded.
            signInUseCase.signIn(result.token).collect()
        }
        return result
    }
}
