package app.player3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.take

/** The first value of [upstream] (one answer of a state check); [kind] names the step. */
class PlayerStateFlow(private val upstream: Flow<*>, @JvmField val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.take(1).collect { collector.emit(it) }
    }
}
