package app.queue.local

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The local play-queue change stream of SyncJob kind 1. Kind 1 turns each change into a flag: true
 * when the change carries something (a non-empty list or a non-null value), which ConditionFlow
 * then lets through to the queue sync.
 */
class QueueFlow(private val upstream: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value ->
            if (kind == 1) {
                collector.emit(
                    when (value) {
                        is Collection<*> -> value.isNotEmpty()
                        null -> false
                        else -> true
                    },
                )
            } else {
                collector.emit(value)
            }
        }
    }
}
