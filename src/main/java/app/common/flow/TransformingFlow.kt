package app.common.flow

import kotlinx.coroutines.flow.FlowCollector

/**
 * Each value of [upstream] goes through [action] (a suspend (value) -> result) and the result is emitted; T is the
 * result type the caller expects.
 */
class TransformingFlow<T>(@JvmField val upstream: kotlinx.coroutines.flow.Flow<*>, @JvmField val action: Any?) :
    kotlinx.coroutines.flow.Flow<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<T>) {
        val transform = action as suspend (Any?) -> Any?
        upstream.collect { collector.emit(transform(it) as T) }
    }
}
