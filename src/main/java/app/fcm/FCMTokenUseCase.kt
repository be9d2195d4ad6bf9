package app.fcm

import app.main.AppLogger

/**
 * Receives the app's Firebase Cloud Messaging token at start-up (StartupInitializer kind 3, after
 * FirebaseMessaging hands it out). The token is only logged here, under "SetupFCMToken"; it reaches
 * the backend through the notification token registration of the signed-in user.
 */
class FCMTokenUseCase {
    operator fun invoke(token: String) {
        AppLogger.instance.debug("SetupFCMToken", "invoke: $token")
    }
}
