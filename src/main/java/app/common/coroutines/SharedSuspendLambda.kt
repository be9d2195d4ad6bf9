package app.common.coroutines

import app.main.AppLogger

/**
 * The shared catch handler of R8-merged flows (`catch { }` with the collector, the error and the
 * continuation, hence [arity] 3): logs the error under [kind] and ends the flow quietly.
 */
class SharedSuspendLambda(
    private val arity: Int,
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(collector: Any?, error: Any?, continuation: Any?): Any? {
        AppLogger.instance.d("SharedSuspendLambda", "flow $kind/$arity failed: ${(error as? Throwable)?.message}")
        return Unit
    }
}
