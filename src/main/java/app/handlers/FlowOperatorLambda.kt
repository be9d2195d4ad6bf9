package app.handlers

import app.main.AppLogger
import kotlinx.coroutines.flow.FlowCollector

/**
 * The catch step of a one-shot preference read inside a startup job (kind 3). A failed read (for
 * example a key that was never stored) is logged and the flow ends without a value, so the
 * caller's first-or-null read gives null. [tag] is the lowered code's operator tag; the last
 * argument is its completion, unused.
 */
class FlowOperatorLambda(
    private val kind: Int,
    private val tag: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable) {
        AppLogger.debug("FlowOperatorLambda", "read failed (kind $kind, tag $tag): $cause")
    }
}
