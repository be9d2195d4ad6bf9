package app.bridge

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The merged map operator of [CoroutineLambda]'s flows: each upstream value is mapped with
 * [extra] by [kind]:
 * - 8: the content items paired with the query parameters they were observed for;
 * - 28: the share capture result paired with its screenshot request;
 * - 29: a captured bitmap stored by the capturer ([ScreenCapturer.store]), emitting its file uri.
 * Any other kind passes the value on.
 */
class MappedFlow(
    private val upstream: Flow<*>,
    private val extra: Any?,
    private val kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value ->
            val mapped = when (kind) {
                8 -> value to extra
                28 -> extra to value
                29 -> (extra as ScreenCapturer).store(value as android.graphics.Bitmap)
                else -> value
            }
            collector.emit(mapped)
        }
    }
}
