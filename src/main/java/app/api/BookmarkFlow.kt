package app.api

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The bookmark results of [upstream]: a [Result] is unwrapped (a failure is thrown); [kind] names the step. */
class BookmarkFlow(private val upstream: Flow<*>, @JvmField val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { collector.emit(if (it is Result<*>) it.getOrThrow() else it) }
    }
}
