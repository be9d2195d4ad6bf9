package content

import kotlinx.coroutines.flow.FlowCollector

/** Passes every accumulated content list on to [downstream]. */
class ContentCollector(
    private val downstream: FlowCollector<Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = downstream.emit(value)
}
