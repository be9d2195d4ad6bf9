package app.mapping

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps a store's state flow to its values: a [Result] is unwrapped (a failure is thrown); [kind] names the step. */
class StateMapper(private val upstream: Flow<*>, @JvmField val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { collector.emit(if (it is Result<*>) it.getOrThrow() else it) }
    }
}
