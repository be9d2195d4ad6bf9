/*
 * Optionally recovers the session, then always rethrows the original error. For kinds 1 and 3,
 * only HTTP 401, HTTP 403 or UnknownAuthException lead to recoverSession. Any other error is
 * rethrown at once. Every other kind calls recoverSession for any error.
 */
package app.auth

import app.auth2.UnknownAuthException
import java.net.HttpURLConnection
import network.HttpStatusException

class AuthErrorRecovery(
    private val kind: Int,
    private val authRepository: AuthRepository,
) {
    suspend operator fun invoke(error: Throwable): Nothing {
        // Kinds 1 and 3 recover only from authentication errors; the other kinds recover from any error.
        val isRefreshFailure = kind == 1 || kind == 3

        if (isRefreshFailure) {
            val shouldRecover = (error is HttpStatusException &&
                    (error.code == HttpURLConnection.HTTP_UNAUTHORIZED || error.code == HttpURLConnection.HTTP_FORBIDDEN)
                    ) ||
                    error is UnknownAuthException

            if (!shouldRecover) {
                throw error
            }
        }

        // If recoverSession throws, that exception propagates instead of the original error.
        authRepository.recoverSession()
        throw error
    }
}
