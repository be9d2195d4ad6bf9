package app.progress

import app.main.AppLogger
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The catch step of a SyncJob flow (kind 4, logged playing time sync when the network is back). A failed job flow is logged with its cause and ends without rethrowing,
 * so one failing startup job does not take the others down. The int arguments are the lowered
 * code's kind tags; the continuation is its completion, unused.
 */
class ProgressLambda(
    private val owner: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable) {
        val tag = (owner as? app.startup.Initializable)?.id() ?: "ProgressLambda"
        AppLogger.error(tag, "job flow failed (kind $kind): $cause")
    }
}
