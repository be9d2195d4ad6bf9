package app.common.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * catch: a failure of the upstream goes to [handler], a `(collector, throwable)` step (a compiled
 * suspend lambda of arity 3), instead of ending the collection with it.
 */
class ErrorCatchingFlow<T>(upstream: Any?, handler: Any?) : Flow<T> {
    private val flow = Pd.J_2<T>(upstream, handler)

    override suspend fun collect(collector: FlowCollector<T>) = flow.collect(collector)
}

fun <T> ErrorCatchingFlow(flow: Flow<T>, handler: Any?): ErrorCatchingFlow<T> = ErrorCatchingFlow<T>(flow as Any?, handler)
