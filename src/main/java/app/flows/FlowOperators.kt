package app.flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Flow operators of the feed pipeline. */
object FlowOperators {
    /** Passes on every value of [flow]; a [Flow] [extra] is collected after it ends. */
    @JvmStatic
    fun wrap(flow: Flow<*>, extra: Any?): Flow<Any?> = object : Flow<Any?> {
        override suspend fun collect(collector: FlowCollector<Any?>) {
            flow.collect { collector.emit(it) }
            if (extra is Flow<*>) extra.collect { collector.emit(it) }
        }
    }
}
