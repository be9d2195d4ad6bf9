package handlers

import kotlinx.coroutines.flow.FlowCollector

/**
 * The catch step of a settings stream: on a failure the stream ends with [fallback] (the settings
 * row value to show when the stored one cannot be read) instead of the error.
 */
class FallbackHandler(
    private val fallback: Int,
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, throwable: Throwable) {
        collector.emit(fallback)
    }
}
