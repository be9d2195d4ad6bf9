package app.autoreload

import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector FlowBranchCollector (branches 24 and up), MappedFlow2 and TransformingFlow wrap around their
 * downstream, selected by [kind]. No caller shows a transform for these kinds: each value is passed on unchanged.
 */
class Emitter(private val downstream: FlowCollector<*>, private val kind: Int) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        (downstream as FlowCollector<Any?>).emit(value)
    }
}
