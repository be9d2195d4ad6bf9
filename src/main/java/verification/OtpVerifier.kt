package verification

import app.auth.impl.AuthRepositoryImpl
import app.auth.verification.PhoneCodeParams
import app.auth5.AuthResult
import app.auth5.SuccessfulAuth
import app.device.ProcessLambda
import app.device.UserProfileRepository
import app.home.request.BillingRepository
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Verifies a one-time code with the backend: a phone code (PhoneCodeParams) or an email code
 * (EmailCodeParams). The answer is the next sign-in step; a verified code (SuccessfulAuth) also signs the
 * user in with its token (SessionSignIn), as VerifyCodeContinuation does, before the answer returns, then, as
 * SignInUseCase's chain does after the sign-in, loads and stores the user's profile (as UserInitializer does) and logs
 * the user in at the store (billingRepository.logInUser()).
 * Callers run it on [dispatcher].
 */
class OtpVerifier(
    private val authRepository: AuthRepositoryImpl,
    val dispatcher: CoroutineDispatcher,
    private val userProfileRepository: UserProfileRepository? = null,
    private val billingRepository: BillingRepository? = null,
    private val identifyUserInCrashlytics: app.fetch.IdentityHandler? = null,
) {
    suspend fun execute(params: Any): AuthResult {
        val result = when (params) {
            is PhoneCodeParams -> authRepository.register(params.phoneNumber, params.code)
            is EmailCodeParams -> authRepository.signIn(params.email, params.code)
            else -> throw IllegalArgumentException("Unknown verification params: $params")
        }
        if (result is SuccessfulAuth) {
            SessionSignIn(authRepository.localStore.preferences.preferences).signIn(result.token)
            userProfileRepository?.let { repository -> repository.refreshProfile(true)?.let { ProcessLambda(repository).invoke(it) } }
            billingRepository?.logInUser()
            // SignInUseCase's syncLoader, after the billing log-in as its chain runs them
            identifyUserInCrashlytics?.invoke()?.collect {}
        }
        return result
    }
}
