package app.downloads

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The history's item flow over [upstream] (the timeline reduced to its episode list); [kind] names
 * the step. Each value is passed on, a [Result] unwrapped (a failure is thrown).
 */
class ItemFlow(@JvmField val upstream: Flow<*>, @JvmField val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { collector.emit(if (it is Result<*>) it.getOrThrow() else it) }
    }
}
