/*
 * Collects the upstream through a ConditionalCollector sharing a boolean flag, then runs the
 * predicate action on a context-bound collector only if that flag is still true.
 */
package app.common.flow

import app.common.flow.internal.ContextCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector as FlowCollector2
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref

internal class ConditionalFlow<T>(
    private val upstream: Flow<T>,
    private val predicate: suspend (FlowCollector2<T>) -> Unit
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector2<T>) {
        val shouldContinue = Ref.BooleanRef()
        shouldContinue.element = true

        upstream.collect(ConditionalCollector(shouldContinue, collector, 0))
        if (!shouldContinue.element) return
        // Nothing was emitted upstream: run the action on a context-bound collector.
        val safeCollector = ContextCollector(collector, coroutineContext)
        try {
            predicate(safeCollector)
        } finally {
            // Released in finally so the collector is freed even when the action throws.
            safeCollector.releaseIntercepted()
        }
    }
    
}
