package app.errors

import app.main.AppLogger
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The catch step of FlowProvider kind 5 (the latest app rating): a failed fetch is logged and the
 * flow ends without a value. arity and kind are the lowered code's tags; the continuation is its
 * completion, unused.
 */
class FetchAllPagesContinuation(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable) {
        AppLogger.error("FlowProvider", "rating fetch failed (kind $kind): $cause")
    }
}
