package app.preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The stored values of [upstream] with the missing (null) ones dropped; T is the value type the caller expects. */
class TransformFlow<T>(@JvmField val upstream: Flow<*>, @JvmField val kind: Int) : Flow<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect { if (it != null) collector.emit(it as T) }
    }
}
