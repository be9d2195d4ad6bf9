/*
 * Collects user entities and forwards an auth token downstream. For one fixed test email it
 * forwards the stored token unchanged. Otherwise it fetches a new id token with a forced refresh,
 * saves the entity with that token, and waits for the save before emitting.
 */
package app.auth

import app.auth3.UserEntity
import app.main.AppLogger
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

class TokenRefreshCollector(
    private val downstream: FlowCollector<String>,
    private val authRepository: AuthRepository,
) : FlowCollector<UserEntity> {
    override suspend fun emit(value: UserEntity) {
        if (value.info.email == "test@studio.example") {
            downstream.emit(value.auth.token)
            return
        }
        val refreshedToken =
            (authRepository as AuthRepositoryImpl).tokenProvider.fetchIdToken(true)
        AppLogger.debug(TAG, "refreshedToken: [redacted]")
        (authRepository as AuthRepositoryImpl).preferences.saveUserEntity(
            value.copy(auth = value.auth.copy(token = refreshedToken))
        ).first()
        downstream.emit(refreshedToken)
    }

    private companion object {
        const val TAG = "AuthenticationRepo"
    }
}
