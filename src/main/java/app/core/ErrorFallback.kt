package app.core

import app.main.AppLogger
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The fallback of a failed request (catch handler; [kind] 3 with [code] 6: the account screen's
 * profile refresh): the failure is logged and no value (null) is emitted in the answer's place.
 */
class ErrorFallback(
    private val kind: Int,
    private val code: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        AppLogger.instance.error("ErrorFallback", "request $kind/$code failed", error)
        collector.emit(null)
    }
}
