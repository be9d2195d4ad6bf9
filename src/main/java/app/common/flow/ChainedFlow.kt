package app.common.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Runs [action] (a lowered suspend (T) -> Unit) on each value of [upstream] before passing the value on,
 * as kotlinx's onEach does. [kind] is the selector of the merged operator class; kind 1 (the only one
 * callers pass) is this per-value action.
 */
@Suppress("UNCHECKED_CAST")
class ChainedFlow<T>(
    private val upstream: Flow<T>,
    private val action: Any,
    private val kind: Int,
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        val block = action as suspend (T) -> Any?
        upstream.collect { value ->
            block(value)
            collector.emit(value)
        }
    }
}
