package app.common.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/**
 * [source], completing normally even when it fails: a failure is handed to [onFailure] (a
 * `suspend (FlowCollector, Throwable) -> Unit`, e.g. StoreMediaBlock), which may still emit.
 */
class CompletingFlow(
    private val source: Flow<Any?>,
    private val onFailure: suspend (FlowCollector<Any?>, Throwable) -> Unit,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.catch { error -> onFailure(this, error) }.collect(collector)
    }
}
