/*
 * Suspension state for FlowSource.collect that saves the collector beside result and label.
 * Resuming calls collect on the stored source with a null collector and this object.
 */
package app.common.flow;

import kotlin.coroutines.Continuation;

public final class ResumeCollectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public FlowCollector2 collector;
    public final FlowSource source;

    public ResumeCollectContinuation(FlowSource flowSource, Continuation continuation2) {
        super(continuation2);
        this.source = flowSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit tells the suspend function that it is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.source.collect(null, this);
    }
}
