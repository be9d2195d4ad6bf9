/*
 * Adapts one source to a Flow<Any?>. The kind, fixed at construction, decides at collection time
 * which type source is cast to and which wrapping collector, with which mode number, receives its
 * values. Nothing runs until collect is called, and each collect repeats the whole path from the
 * source.
 */
package app.actions

import app.chain.ChainedCollector
import app.common.flow.MappingCollector
import app.common.flow.TransformFlow
import app.content.MappedFlow
import app.actions.DeviceFlow
import app.emitting.EmittingCollector
import app.forwarding.ForwardingCollector
import app.actions.HistoryFlow
import app.search.MappingFlow
import app.main.AnyValueFlow as OperatorFlow
import app.actions.RatingFlow
import app.relay.RelayCollector
import app.notifications3.SelectingFlow
import app.source.SourceFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.common.flow.collect

class DispatchingFlow(
    val source: Any?,
    val kind: Int,
) : Flow<Any?> {
    /**
     * Kinds 0 to 28 each have their own case, and any other kind, negative ones included, treats
     * source as a HistoryFlow. A source of the wrong type fails with ClassCastException only here,
     * at collection, not when the DispatchingFlow is created.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> (source as Flow<*>).collect(MappingCollector(collector, 1))
            1 -> (source as Pd.G0_2<*>).collect(MappingCollector(collector, 2))
            2 -> (source as MappingFlow).collect(MappingCollector(collector, 14))
            // Kinds 3, 5, 7, 15, 17 and 28 take another DispatchingFlow as source, so chains nest:
            // collecting the outer one collects the inner one under its own kind.
            3 -> (source as DispatchingFlow).collect(MappingCollector(collector, 16))
            4 -> (source as Pd.x0_2<*>).collect(MappingCollector(collector, 17))
            5 -> (source as DispatchingFlow).collect(MappingCollector(collector, 18))
            6 -> (source as OperatorFlow).collect(MappingCollector(collector, 19))
            7 -> (source as DispatchingFlow).collect(MappingCollector(collector, 20))
            8 -> (source as Flow<*>).collect(ForwardingCollector(collector, 22))
            9 -> (source as TransformFlow).collect(ForwardingCollector(collector, 23))
            10 -> (source as TransformFlow).collect(ForwardingCollector(collector, 28))
            11 -> (source as TransformFlow).collect(RelayCollector(collector, 2))
            12 -> {
                // Emits the elements in iteration order with no wrapping collector, suspending on
                // each emit. For example, listOf(a, b) emits a then b, and an empty iterable
                // completes without values.
                val t = (source as Iterable<*>).iterator()
                while (t.hasNext()) {
                    collector.emit(t.next())
                }
            }
            // Emits source itself as the only value, even when it is null, then completes.
            13 -> collector.emit(source)
            14 -> (source as DeviceFlow).collect(RelayCollector(collector, 28))
            15 -> (source as DispatchingFlow).collect(EmittingCollector(collector, 0))
            16 -> (source as Pd.z0_2<*>).collect(EmittingCollector(collector, 14))
            17 -> (source as DispatchingFlow).collect(EmittingCollector(collector, 15))
            18 -> (source as SourceFlow).collect(EmittingCollector(collector, 24))
            19 -> (source as Pd.c_2<*>).collect(EmittingCollector(collector, 26))
            20 -> (source as SelectingFlow).collect(EmittingCollector(collector, 27))
            21 -> (source as Pd.h0_2<*>).collect(EmittingCollector(collector, 28))
            22 -> (source as SelectingFlow).collect(ChainedCollector(collector, 0))
            23 -> (source as Pd.h0_2<*>).collect(ChainedCollector(collector, 1))
            24 -> (source as SelectingFlow).collect(ChainedCollector(collector, 3))
            25 -> (source as Pd.h0_2<*>).collect(ChainedCollector(collector, 4))
            26 -> (source as MappingFlow).collect(ChainedCollector(collector, 15))
            27 -> (source as Pd.A0_2<*>).collect(ChainedCollector(collector, 16))
            28 -> (source as DispatchingFlow).collect(ChainedCollector(collector, 17))
            else -> (source as HistoryFlow).collect(ChainedCollector(collector, 22))
        }
    }
}
