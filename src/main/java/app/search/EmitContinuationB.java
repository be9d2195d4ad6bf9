/*
 * Continuation frame for TransformEmitter.emit. On resume it stores the resume value in result,
 * sets the top bit of stateBits while keeping its lower bits, and re-enters emit with a null value
 * and itself.
 */
package app.search;

import app.main.TransformEmitter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationB extends ContinuationImpl {
    public Object result;
    public int stateBits;
    public final TransformEmitter collector;

    public EmitContinuationB(TransformEmitter collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
