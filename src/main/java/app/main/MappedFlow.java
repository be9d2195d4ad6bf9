/*
 * Flow that collects an upstream flow through a TransformEmitter wrapped around the downstream
 * collector. The emitter's mode comes from id.
 */
package app.main;

import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappedFlow implements Flow {
    /**
     * Id 0 creates the emitter with 0; any other id falls to the default branch and uses 13.
     */
    public final int id;
    public final Flow $this_unsafeTransform$inlined;

    public MappedFlow(Flow flow, int i9) {
        this.id = i9;
        this.$this_unsafeTransform$inlined = flow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.id) {
            case 0: {
                Object objCollect = this.$this_unsafeTransform$inlined.collect(new TransformEmitter(flowCollector, 0), continuation);
                // If the upstream collect suspends, COROUTINE_SUSPENDED is passed up unchanged so
                // the caller suspends too. Any other result is replaced by Unit.
                return objCollect != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objCollect;
            }
            default: {
                Object objCollect = this.$this_unsafeTransform$inlined.collect(new TransformEmitter(flowCollector, 13), continuation);
                return objCollect != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objCollect;
            }
        }
    }
}
