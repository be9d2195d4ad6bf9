/*
 * Collector that ignores each incoming value and forwards whether limit is at most 3 instead.
 */
package app.feature

import kotlinx.coroutines.flow.FlowCollector

class LimitFilterCollector(
    private val downstream: FlowCollector<Boolean>,
    private val limit: Long,
) : FlowCollector<Boolean> {
    /**
     * With limit 5, for example, every emission reaches downstream as false.
     */
    override suspend fun emit(value: Boolean) = downstream.emit(limit <= 3)
}
