/*
 * Registers a device messaging token with the remote API, then stores the token-to-user mapping
 * locally and waits for that write's first emission.
 */
package app.notifications

import app.main.AppLogger
import app.storage.SubscriptionPreferences
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.flow.first

class CloudMessagingRepository(
    val remoteDS: CloudMessagingApi,
    val userLocalDS: SubscriptionPreferences,
    val dispatcher: CoroutineDispatchers,
) {
    /**
     * StaleTokenRegistration reads and sets this flag to skip repeat registrations.
     */
    @JvmField var registered: Boolean = false

    suspend fun performRegister2(token: String, userID: String) {
        AppLogger.debug(
            "CloudMessagingRepository",
            "performRegister() called with: token = $token, userID = $userID"
        )
        val body = RegisterTokenBody(token)
        remoteDS.register(body)
        // This runs only after register returns, so a failed remote call leaves the local mapping
        // unwritten.
        userLocalDS.setFCMToUserID(token, userID).first()
    }
}
