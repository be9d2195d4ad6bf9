package app.common.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector as FlowCollector2

/**
 * The two-argument form of the merged flow operator: a `(collector, throwable)` step (Function3)
 * catches the flow's failure, a `(value)` step (Function2) runs for each value (Pd.J_2).
 */
fun <T> TransformFlow(flow: Flow<T>, action: Any?): Flow<T> = Pd.J_2(flow, action)

/** ConditionalFlow with its action given as a compiled suspend lambda `(collector, continuation)`. */
@Suppress("UNCHECKED_CAST")
internal fun <T> ConditionalFlow(upstream: Flow<T>, action: Function2<Any?, Any?, Any?>): ConditionalFlow<T> =
    ConditionalFlow(upstream, action as suspend (FlowCollector2<T>) -> Unit)
