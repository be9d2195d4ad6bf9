package pricing

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The price lists of [upstream] with null entries dropped. */
class PriceItemsFlow(
    private val upstream: Flow<Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { prices -> collector.emit((prices as? List<*>)?.filterNotNull() ?: prices) }
    }
}
