package app.episode

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/**
 * combine over an array of flows: once each has a value, every change emits the latest values of
 * all of them as an array, in the array's order. [kind] names the call site.
 */
class FlowArrayCombiner(@JvmField val flows: Array<Flow<*>>, @JvmField val kind: Int) : Flow<Array<Any?>> {
    override suspend fun collect(collector: FlowCollector<Array<Any?>>) {
        @Suppress("UNCHECKED_CAST")
        combine(flows.toList() as List<Flow<Any?>>) { values -> values }.collect(collector)
    }
}
