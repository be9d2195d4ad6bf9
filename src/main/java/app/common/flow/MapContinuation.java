/*
 * Suspension state for MappingCollector.collect, keeping only result and label. Resuming stores
 * the result and calls collect on the same MappingCollector with a null collector and this object.
 */
package app.common.flow;

import app.auth.MappingCollector;
import kotlin.coroutines.Continuation;

public final class MapContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector mapper;

    public MapContinuation(MappingCollector mappingCollector, Continuation continuation2) {
        super(continuation2);
        this.mapper = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit tells the suspend function that it is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.mapper.collect(null, this);
    }
}
