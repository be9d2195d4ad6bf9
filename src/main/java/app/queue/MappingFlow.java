/*
 * Builds a flow that collects its upstream through a wrapping collector, with kind deciding which
 * wrapper class and which fixed code is used. Kinds 0 to 4 use a TransformingCollector and kinds 5
 * to 7 use a MappingCollector; any other kind falls to the default, which also uses a
 * MappingCollector. Each case builds one wrapper around the downstream collector, runs the
 * upstream collect with the caller's continuation, and then passes a suspension marker through or
 * returns Unit.
 */
package app.queue;

import app.actions.DispatchingFlow;
import app.collectors.MappingCollector;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.Flow;
import app.playback2.TransformingCollector;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappingFlow implements Flow {
    /**
     * Chooses the wrapper in collect; it is fixed at construction, so one instance always wraps
     * the same way.
     */
    public final int kind;
    public final Flow upstream;

    public MappingFlow(Flow upstream, int kind) {
        this.kind = kind;
        this.upstream = upstream;
    }

    // Wraps the collector in a mapping collector chosen by kind and collects the upstream flow into it.
    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Each case passes its own fixed code to the wrapper. For example, kind 2 builds
        // TransformingCollector(collector, 27), and kind 6 builds MappingCollector(collector, 13)
        // and collects through a DispatchingFlow. Negative kinds and kinds above 7 reach the
        // default, which uses code 19.
        switch (kind) {
            case 0: {
                TransformingCollector mapping = new TransformingCollector(collector, 15);
                Object result = ((Flow) upstream).collect(mapping, continuation);
                // A suspended upstream collect hands COROUTINE_SUSPENDED back so the caller
                // suspends too; any other outcome is reported as Unit, discarding what upstream
                // returned.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 1: {
                TransformingCollector mapping = new TransformingCollector(collector, 16);
                Object result = ((Flow) upstream).collect(mapping, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 2: {
                TransformingCollector mapping = new TransformingCollector(collector, 27);
                Object result = ((Flow) upstream).collect(mapping, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 3: {
                TransformingCollector mapping = new TransformingCollector(collector, 28);
                // Casts upstream to Pd.k_2 rather than Flow; an upstream of another type throws
                // ClassCastException here.
                Object result = ((Pd.k_2) upstream).collect(mapping, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 4: {
                TransformingCollector mapping = new TransformingCollector(collector, 29);
                // Casts upstream to Pd.D_2; an upstream of another type throws ClassCastException.
                Object result = ((Pd.D_2) upstream).collect(mapping, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 5: {
                MappingCollector mapping = new MappingCollector(collector, 12);
                Object result = ((Flow) upstream).collect(mapping, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 6: {
                MappingCollector mapping = new MappingCollector(collector, 13);
                // Casts upstream to DispatchingFlow, so kind 6 needs an upstream of that type or
                // this cast throws.
                Object result = ((DispatchingFlow) upstream).collect(mapping, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 7: {
                MappingCollector mapping = new MappingCollector(collector, 17);
                Object result = ((Flow) upstream).collect(mapping, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            default: {
                MappingCollector mapping = new MappingCollector(collector, 19);
                Object result = ((Flow) upstream).collect(mapping, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
        }
    }
}
