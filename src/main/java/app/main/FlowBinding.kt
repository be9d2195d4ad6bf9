package app.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A use case's request flow bound to the use case ([owner]) that runs it; [kind] 7: the account
 * screen's profile refresh. Every value of [upstream] is passed on.
 */
class FlowBinding(private val kind: Int, private val upstream: Flow<*>, val owner: Any?) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { collector.emit(it) }
    }
}
