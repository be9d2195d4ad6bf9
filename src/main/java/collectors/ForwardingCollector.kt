package collectors

import kotlinx.coroutines.flow.FlowCollector

/** Passes every value on to [downstream] (the emitAll of a merged flow lambda). */
class ForwardingCollector(
    private val downstream: FlowCollector<Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = downstream.emit(value)
}
