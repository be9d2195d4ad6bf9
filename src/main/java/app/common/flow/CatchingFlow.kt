/*
 * Runs a transform once the upstream flow ends: with the thrown exception after a failure, or with
 * null after normal completion, emitting through a collector bound to the current coroutine
 * context.
 */
package app.common.flow

import app.common.flow.internal.ContextCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector as FlowCollector2
import kotlin.coroutines.coroutineContext

internal class CatchingFlow<T>(
    private val upstream: Flow<T>,
    private val transform: suspend FlowCollector2<T>.(cause: Throwable?) -> Unit
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector2<T>) {
        try {
            upstream.collect(collector)
        } catch (exception: Throwable) {
            val wrappedCollector = TakeCollector(exception)
            invoke(wrappedCollector, transform, exception)
            // Rethrowing after the handler keeps the upstream failure visible to whoever collects
            // this flow.
            throw exception
        }
        // Normal completion: run the action with a null cause.
        val safeCollector = ContextCollector(collector, coroutineContext)
        try {
            safeCollector.transform(null)
        } finally {
            safeCollector.releaseIntercepted()
        }
    }

}
