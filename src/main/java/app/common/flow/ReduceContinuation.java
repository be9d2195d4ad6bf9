/*
 * Suspension state for FlowTransformer.emit that keeps an accumulator and a collector next to
 * result and label, so the accumulator outlasts a suspension. Resuming calls emit with a null
 * value and this object.
 */
package app.common.flow;

import kotlin.coroutines.Continuation;

public final class ReduceContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public Object accumulator;
    public FlowCollector2 collector;
    public final FlowTransformer transformer;

    public ReduceContinuation(FlowTransformer flowTransformer, Continuation continuation2) {
        super(continuation2);
        this.transformer = flowTransformer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit tells the suspend function that it is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.transformer.emit(null, this);
    }
}
