package app.feature

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A startup task's work flow (R8-merged map class; [kind] 3 is the initializers' `map { }`): collects
 * [source] and emits Unit for each of its values, so the runner sees progress, not the values.
 */
class FeatureFlow(@JvmField val source: Flow<*>, @JvmField val kind: Int) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        source.collect { collector.emit(Unit) }
    }
}
