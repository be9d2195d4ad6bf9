package app.fcm

import app.continuation.SearchInteractor
import app.main.AppLogger
import messaging.UserTokenUpdater

/**
 * Receives the app's Firebase Cloud Messaging token at start-up (StartupInitializer kind 3, after
 * FirebaseMessaging hands it out) and registers it for the signed-in user, as AswatFCMService does a new
 * token: [registration] is the same interactor (the user repository, the cloud messaging repository, the
 * dispatcher; the first commit's start-up binding hands it the user and notifications repositories).
 */
class FCMTokenUseCase(private val registration: SearchInteractor) {
    suspend operator fun invoke(token: String) {
        AppLogger.instance.debug("SetupFCMToken", "invoke: $token")
        UserTokenUpdater(registration, token).invoke()
    }
}
