/*
 * A Flow wrapper that, on each collect, passes the source flow into an adapting collector chosen
 * by variant. Variant 0 uses a TransformEmitter with selector 7, and any other value uses a
 * MappingCollector with selector 26. A new collector is built around the caller's FlowCollector on
 * every call.
 */
package app.downloads;

import app.continuations.MappingCollector;
import app.main.TransformEmitter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappedFlow implements Flow {
    public final int variant;
    public final Flow source;

    public MappedFlow(Flow collectableFlow, int i) {
        this.variant = i;
        this.source = collectableFlow;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.variant) {
            case 0:
                TransformEmitter transformEmitter = new TransformEmitter(flowCollector, 7);
                Object collect = this.source.collect(transformEmitter, continuation);
                // Returns Unit when the source finishes without suspending. Otherwise it passes
                // the suspended marker up so the caller suspends as well.
                return collect != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect;
            default:
                MappingCollector mappingCollector = new MappingCollector(flowCollector, 26);
                Object collect2 = this.source.collect(mappingCollector, continuation);
                return collect2 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect2;
        }
    }
}
