/*
 * Forwards collection of a source flow through a wrapper collector chosen by variant. collect
 * wraps the downstream collector, collects the source with that wrapper, and then returns either
 * COROUTINE_SUSPENDED, when the source suspended, or Unit once collection returned.
 * ItemsFlowCoroutine uses variant 0 to wrap the episodes flow.
 */
package app.playlist2;

import kotlinx.coroutines.flow.Flow;
import app.podcast.flow.MappingCollector;
import app.main.TransformEmitter;
import app.relay.RelayCollector;
import app.podcast.flow.MappingCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappedFlowCollector implements Flow {
    public final int variant;
    public final Flow source;

    /**
     * variant is fixed at construction, so a given instance uses the same wrapper on every
     * collect.
     */
    public MappedFlowCollector(Flow flowAdapter, int i) {
        this.variant = i;
        this.source = flowAdapter;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Mapping: 0 uses TransformEmitter(collector, 3), and 1 to 4 use MappingCollector with 24,
        // 8, 9 and 10. Any other value, for example 7, falls to RelayCollector(collector, 21)
        // below.
        switch (this.variant) {
            case 0: {
                TransformEmitter transformEmitter = new TransformEmitter(collector, 3);
                Object collect = this.source.collect(transformEmitter, continuation);
                Unit unit = Unit.INSTANCE;
                // COROUTINE_SUSPENDED is passed through unchanged so the caller can suspend; any
                // other return from the source is replaced by Unit, since values reach the
                // downstream collector only through the wrapper.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : unit;
            }
            case 1: {
                MappingCollector mappingCollector = new MappingCollector(collector, 24);
                Object collect = this.source.collect(mappingCollector, continuation);
                Unit unit = Unit.INSTANCE;
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : unit;
            }
            case 2: {
                MappingCollector transformCollector = new MappingCollector(collector, 8);
                Object collect = this.source.collect(transformCollector, continuation);
                Unit unit = Unit.INSTANCE;
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : unit;
            }
            case 3: {
                MappingCollector transformCollector = new MappingCollector(collector, 9);
                Object collect = this.source.collect(transformCollector, continuation);
                Unit unit = Unit.INSTANCE;
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : unit;
            }
            case 4: {
                MappingCollector transformCollector = new MappingCollector(collector, 10);
                Object collect = this.source.collect(transformCollector, continuation);
                Unit unit = Unit.INSTANCE;
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : unit;
            }
        }
        RelayCollector relayCollector = new RelayCollector(collector, 21);
        Object collect = this.source.collect(relayCollector, continuation);
        Unit unit = Unit.INSTANCE;
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : unit;
    }
}
