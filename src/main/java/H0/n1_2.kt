package H0

import kotlinx.coroutines.flow.FlowCollector

/** A flow collector that hands every value to [target] (R8-merged collector class; kind 6: the library pager's page). */
class n1_2(private val target: Function1<*, *>, @Suppress("UNUSED_PARAMETER") kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        (target as Function1<Any?, Any?>)(value)
    }
}
