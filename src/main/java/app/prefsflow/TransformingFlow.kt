package app.prefsflow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The step between a preference read and its catch step in the startup jobs: every decoded value
 * is passed on as it is. [kind] is the lowered code's operator tag.
 */
class TransformingFlow(
    private val upstream: Flow<*>,
    @Suppress("unused") private val kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { collector.emit(it) }
    }
}
