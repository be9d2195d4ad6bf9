package app.progress

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The playing-progress stream of SyncJob kind 3. Kind 0 drops nulls (no episode playing), so only
 * real progress values reach the sync step.
 */
class ProgressFlow(private val upstream: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value ->
            if (kind != 0 || value != null) collector.emit(value)
        }
    }
}
