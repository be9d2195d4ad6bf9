package normeno.home

import app.auth.impl.AuthRepositoryImpl
import app.auth5.AuthResult
import app.auth5.GoogleSignInData
import javax.inject.Inject

/**
 * Social (Google) sign-in of the NormeNo home screen: the screen hands in how to get the Google
 * account's credentials (credentialsProvider, it needs an activity), and the auth repository
 * exchanges them for the next sign-in step. A missing provider or account fails the result.
 */
class HomeSignInUseCase @Inject constructor(private val authRepository: AuthRepositoryImpl) {
    var credentialsProvider: (suspend () -> GoogleSignInData?)? = null

    suspend fun signIn(): Result<AuthResult> = runCatching {
        val credentials = credentialsProvider?.invoke()
            ?: throw IllegalStateException("No Google account was selected")
        authRepository.loginWithCredentials(credentials)
    }
}
