package app.common.flow

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector as KFlowCollector
import kotlinx.coroutines.flow.transformLatest

/**
 * kotlinx transformLatest (its ChannelFlowTransformLatest) as the lowered flows build it: for each
 * value of [upstream], [transform] (a `suspend FlowCollector.(value) -> Unit` that emits on the
 * collector) runs, and a newer value cancels the run for the older one. It is a flow and also the
 * body of a `flow { }` (FlowSource) that emits the same values; [e] sends them to a channel
 * (ChannelFlow.collectTo). The continuation argument of the lowered constructor is not kept.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class FlowOperatorBase(
    @JvmField val upstream: kotlinx.coroutines.flow.Flow<*>,
    @JvmField val transform: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : kotlinx.coroutines.flow.Flow<Any?>, suspend (KFlowCollector<Any?>) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: KFlowCollector<Any?>) {
        val step = transform as suspend KFlowCollector<Any?>.(Any?) -> Unit
        upstream.transformLatest<Any?, Any?> { value -> step(this, value) }.collect(collector)
    }

    override suspend fun invoke(collector: KFlowCollector<Any?>) = collect(collector)

    /** Sends every value to [scope]'s channel. */
    suspend fun e(scope: ProducerScope<Any?>) = collect { value -> scope.send(value) }
}
