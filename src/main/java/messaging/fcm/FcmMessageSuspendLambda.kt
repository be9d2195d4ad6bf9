package messaging.fcm

import com.google.firebase.messaging.RemoteMessage
import com.telberia.podcast.modules.notifications.AswatFCMService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Passes the service explicitly because showNotification is called on the class.
 */
internal suspend fun showFcmMessage(
    service: AswatFCMService,
    message: RemoteMessage
) {
    AswatFCMService.showNotification(service, message)
}

/**
 * The work of AswatFCMService.onMessageReceived, run blocking on the service's thread: shows the
 * message's notification (the last argument is the lowered code's completion, unused here).
 */
class FcmMessageSuspendLambda(
    private val service: AswatFCMService,
    private val message: RemoteMessage,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        showFcmMessage(service, message)
    }
}
