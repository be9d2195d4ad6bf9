package app.queue

import app.main.AppLogger

/**
 * The catch action of the queue flows (a `(collector, throwable, continuation)` suspend lambda):
 * logs the failure under "QueueLocalDS"; mode 0 reads getLatestQueue, any other getQueueUpdates.
 * The flow then ends without emitting.
 */
class QueueFlowAction(
    val repository: QueueRepository,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    val mode: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(collector: Any?, cause: Any?, continuation: Any?): Any? {
        val message = if (mode == 0) "getLatestQueue: " else "getQueueUpdates: "
        AppLogger.errorWithThrowable("QueueLocalDS", message, cause as Throwable)
        return Unit
    }
}
