/*
 * Suspension state for MappingCollector.emit, keeping only result and label. Resuming records the
 * result, then calls emit on the stored collector with a null value and this object instead of
 * passing a new value.
 */
package app.common.flow;

import app.auth.MappingCollector;
import kotlin.coroutines.Continuation;

public final class FilterContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector predicate;

    public FilterContinuation(MappingCollector mappingCollector, Continuation continuation2) {
        super(continuation2);
        this.predicate = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit tells the suspend function that it is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.predicate.emit(null, this);
    }
}
