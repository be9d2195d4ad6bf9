package app.common.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * onEach (the R8-merged transform with [kind] 1): [action], a `suspend (T) -> Unit` step, runs for
 * each value before the value is passed on.
 */
class DiscontinuityFlow<T>(source: Any?, action: Any?, kind: Int) : Flow<T> {
    private val flow = Pd.f0_2<T>(source, action, kind)

    override suspend fun collect(collector: FlowCollector<T>) = flow.collect(collector)
}

fun <T> DiscontinuityFlow(flow: Flow<T>, action: Any?, kind: Int): DiscontinuityFlow<T> =
    DiscontinuityFlow<T>(flow as Any?, action, kind)
