/*
 * Suspension state for SwitchingCollector.emit, holding a collector, result and label. Resuming
 * calls emit on the stored SwitchingCollector with a null value and this object; unlike
 * ConcatContinuation, no pending value is saved.
 */
package app.common.flow;

import kotlin.coroutines.Continuation;
import app.main.SwitchingCollector;

public final class TransformEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public FlowCollector2 collector;
    public final SwitchingCollector switching;

    public TransformEmitContinuation(SwitchingCollector switchingCollector, Continuation continuation2) {
        super(continuation2);
        this.switching = switchingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit tells the suspend function that it is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.switching.emit(null, this);
    }
}
