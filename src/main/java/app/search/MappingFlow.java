/*
 * Flow adapter that collects a Pd.k_2 source through one of several collector wrappers chosen by
 * caseIndex. Each wrapper receives the downstream collector and a fixed integer. caseIndex is
 * final, so every collect on one instance picks the same wrapper.
 */
package app.search;

import app.bridge.BridgeCollector;
import app.main.TransformEmitter;
import app.podcast.flow.MappingCollector;
import app.relay.RelayCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappingFlow implements Flow {
    public final Pd.k_2 source;
    public final int caseIndex;

    public MappingFlow(Pd.k_2 flow, int caseIndex) {
        this.caseIndex = caseIndex;
        this.source = flow;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object collect;
        // The cases are: 0 uses TransformEmitter with 15, 1 uses MappingCollector with 18, 2 uses
        // MappingCollector with 25, and 3 uses RelayCollector with 4. Any other value, for example
        // 9, uses BridgeCollector with 14.
        switch (this.caseIndex) {
            case 0:
                collect = this.source.collect(new TransformEmitter(collector, 15), continuation);
                // The suspension marker is returned unchanged so that the caller suspends; any
                // completed result is reported as Unit.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            case 1:
                collect = this.source.collect(new MappingCollector(collector, 18), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            case 2:
                collect = this.source.collect(new MappingCollector(collector, 25), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            case 3:
                collect = this.source.collect(new RelayCollector(collector, 4), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            default:
                collect = this.source.collect(new BridgeCollector(collector, 14), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
        }

    }
}
