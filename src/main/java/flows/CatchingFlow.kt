package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/** catch: an upstream failure goes to [handler] (a suspend FlowCollector.(Throwable) -> Unit lambda). */
class CatchingFlow(private val upstream: Flow<*>, private val handler: Any) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val onError = handler as suspend FlowCollector<Any?>.(Throwable) -> Unit
        (upstream as Flow<Any?>).catch { onError(it) }.collect(collector)
    }
}
