package app.actions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A FlowProvider step over [upstream] ([kind] names it): each value is passed on unless it equals the one before. */
class ProviderStepFlow(
    @JvmField val upstream: Flow<*>,
    @JvmField val kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        var started = false
        var previous: Any? = null
        upstream.collect { value ->
            if (!started || value != previous) {
                started = true
                previous = value
                collector.emit(value)
            }
        }
    }
}
