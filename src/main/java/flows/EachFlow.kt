package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onEach

/** onEach: [action] (a suspend (T) -> Unit lambda) runs for each value before it is passed on. */
class EachFlow(private val upstream: Flow<*>, private val action: Any) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val each = action as suspend (Any?) -> Unit
        (upstream as Flow<Any?>).onEach { each(it) }.collect(collector)
    }
}
