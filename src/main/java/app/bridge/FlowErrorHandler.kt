package app.bridge

import app.main.AppLogger
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow's catch step that logs the failure and ends the flow quietly (R8's merged catch lambda: [arity] 3,
 * [kind] names the flow: 2 the playlist comments' first page, 4 a podcast subscription request).
 */
class FlowErrorHandler(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, throwable: Throwable) {
        val what = when (kind) {
            2 -> "loading the playlist comments"
            4 -> "updating the podcast subscription"
            else -> "flow $kind"
        }
        AppLogger.instance.errorWithThrowable("FlowErrorHandler", "$what failed", throwable)
    }
}
