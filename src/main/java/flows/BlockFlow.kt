package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/** flow { block() }: [block] is a suspend FlowCollector.() -> Unit lambda. */
class BlockFlow(private val block: Any) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow(block as suspend FlowCollector<Any?>.() -> Unit).collect(collector)
    }
}
