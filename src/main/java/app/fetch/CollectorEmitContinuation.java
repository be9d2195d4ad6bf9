/*
 * Holds the resume state for a suspended TransformEmitter.emit call and hands itself back to emit
 * on resumption.
 */
package app.fetch;

import app.main.TransformEmitter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectorEmitContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final TransformEmitter collector;

    public CollectorEmitContinuation(TransformEmitter collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit is set and the rest of state is left unchanged before emit runs again.
        state |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
