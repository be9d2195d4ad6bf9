package app.actions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * An R8-merged flow step over [upstream] (a flow, e.g. from `flow { }`); [kind] names the step. Each
 * value is passed on, a [Result] unwrapped (a failure is thrown, so the flow fails as the call did).
 */
class HistoryFlow(@JvmField val upstream: Flow<*>, @JvmField val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { collector.emit(if (it is Result<*>) it.getOrThrow() else it) }
    }
}
