package messagingdata

import flowops.collectAny
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The notification-permission preference flow as a kotlinx flow (kind 0): each value of the
 * upstream (either flow kind), a missing value read as false.
 */
class MappedFlow(private val upstream: Any, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        collectAny(upstream) { collector.emit(if (kind == 0) (it ?: false) else it) }
    }
}
