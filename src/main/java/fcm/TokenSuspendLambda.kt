package fcm

import app.services.AppServices
import com.telberia.podcast.modules.notifications.AswatFCMService
import kotlin.coroutines.Continuation

/**
 * The step AswatFCMService.onNewToken runs on each result of the token registration: logs that the
 * new token was handed to the backend (the last argument is the lowered code's completion, unused).
 */
class TokenSuspendLambda(
    private val service: AswatFCMService,
    private val token: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        AppServices.logger().debug(service.javaClass.simpleName, "onNewToken() registered token = $token result = $result")
    }
}
