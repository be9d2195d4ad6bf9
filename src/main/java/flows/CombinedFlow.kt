package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/** combine of two flows: [transform] (a suspend (A, B) -> R lambda) joins their latest values. */
class CombinedFlow(
    private val first: Flow<*>,
    private val second: Flow<*>,
    private val transform: Any,
    @Suppress("unused") private val kind: Int,
) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val join = transform as suspend (Any?, Any?) -> Any?
        combine(first as Flow<Any?>, second as Flow<Any?>) { a, b -> join(a, b) }.collect(collector)
    }
}
