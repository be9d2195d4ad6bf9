package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onCompletion

/** onCompletion: [action] (a suspend FlowCollector.(Throwable?) -> Unit lambda) runs when the flow ends. */
class HandledFlow(
    private val upstream: Flow<*>,
    private val action: Any,
    @Suppress("unused") private val kind: Int,
) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val onEnd = action as suspend FlowCollector<Any?>.(Throwable?) -> Unit
        (upstream as Flow<Any?>).onCompletion { onEnd(it) }.collect(collector)
    }
}
