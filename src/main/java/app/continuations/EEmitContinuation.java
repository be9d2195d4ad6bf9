/*
 * Continuation for MappingCollector.emit. On resume it records the incoming value in result and
 * passes itself back to emit with a null value.
 */
package app.continuations;

import app.interests.ui.MappingCollector;

public final class EEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;
    public final MappingCollector owner;

    public EEmitContinuation(MappingCollector collector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes and the low 31 bits stay as they were: 2 becomes -2147483646.
        this.state |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
