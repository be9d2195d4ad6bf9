/*
 * Suspension state for SwitchingCollector.emit: a collector, a pending value, the last result and
 * the label. Resuming calls emit on the same SwitchingCollector with a null value and this object,
 * so the value still to be delivered must be kept here.
 */
package app.common.flow;

import kotlin.coroutines.Continuation;
import app.main.SwitchingCollector;

public final class ConcatContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SwitchingCollector collector;
    public Object result;
    public int label;
    public Object value;
    public final SwitchingCollector switching;

    public ConcatContinuation(SwitchingCollector switchingCollector, Continuation continuation2) {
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
