/*
 * Continuation frame for a suspended TransformEmitter.emit call. When resumed, it records the
 * resume value in result, sets the sign bit of stateBits and calls the collector's emit again with
 * a null value, passing itself as the continuation.
 */
package app.search;

import app.main.TransformEmitter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationA extends ContinuationImpl {
    public Object result;
    public int stateBits;
    public final TransformEmitter collector;
    public EmitContinuationA(TransformEmitter collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the continuation as resumed before re-entering emit
        this.stateBits |= Integer.MIN_VALUE;
        return this.collector.emit((Object)null, (Continuation)this);
    }
}
