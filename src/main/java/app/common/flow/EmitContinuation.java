/*
 * Suspension state for FlowTransformer.emit, holding the collector along with result and label.
 * Resuming calls emit on the stored transformer again with a null value and this continuation,
 * rather than starting a fresh call.
 */
package app.common.flow;

import kotlin.coroutines.Continuation;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public FlowCollector2 collector;
    public final FlowTransformer transformer;

    public EmitContinuation(FlowTransformer flowTransformer, Continuation continuation2) {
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
