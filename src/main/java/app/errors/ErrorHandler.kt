package app.errors

import app.main.AppLogger
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The catch step of a startup job's flow (SyncJob, ContentJob): the failure is logged and the flow
 * ends without rethrowing, so one failing job does not take the others down. arity and kind are
 * the lowered code's tags; the continuation is its completion, unused.
 */
class ErrorHandler(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable) {
        AppLogger.error("ErrorHandler", "job flow failed (kind $kind): $cause")
    }
}
