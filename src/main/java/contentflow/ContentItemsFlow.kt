package contentflow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The rows a content query observes, as item lists: null rows are dropped from each list. */
class ContentItemsFlow(
    private val upstream: Flow<*>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { rows -> collector.emit((rows as? List<*>)?.filterNotNull() ?: rows) }
    }
}
