package app.actions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Adapts [value] to a flow: a flow is passed on, any other value is emitted once. [kind] names the step. */
class FlowAdapter(private val value: Any?, @JvmField val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val source = value
        if (source is Flow<*>) source.collect { collector.emit(it) } else collector.emit(source)
    }
}
