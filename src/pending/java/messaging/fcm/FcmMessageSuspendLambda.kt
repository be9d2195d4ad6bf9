package messaging.fcm

import com.google.firebase.messaging.RemoteMessage
import com.telberia.podcast.modules.notifications.AswatFCMService

/**
 * Passes the service explicitly because showNotification is called on the class.
 */
internal suspend fun showFcmMessage(
    service: AswatFCMService,
    message: RemoteMessage
) {
    AswatFCMService.showNotification(service, message)
}
