/*
 * Keeps the state of FlowSource.collect while it is suspended: the SafeCollector, the last result
 * and the label. On resume, collect is called again with a null collector and this object, so
 * whatever it needs afterwards has to be kept in these fields.
 */
package app.common.flow;

import kotlin.coroutines.Continuation;

public final class CollectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public kotlinx.coroutines.flow.internal.SafeCollector safeCollector;
    public Object result;
    public int label;
    public final FlowSource source;

    public CollectContinuation(FlowSource flowSource, Continuation continuation2) {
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
