package com.telberia.podcast.modules.notifications

import app.main.AppLogger
import kotlinx.coroutines.flow.FlowCollector

/**
 * The catch step of AswatFCMService.onNewToken's registration flow: a failure to register the new
 * FCM token is logged ("onNewToken: ") and the flow ends without rethrowing. [service] and
 * [continuation] are the slots the R8 catch lambda kept; [kind] is its selector (20).
 */
class TokenErrorLogger(
    private val service: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val kind: Int,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, throwable: Throwable) {
        AppLogger.errorWithThrowable("AswatFCMService", "onNewToken: ", throwable)
    }
}
