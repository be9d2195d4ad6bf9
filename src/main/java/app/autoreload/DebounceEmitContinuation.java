/*
 * Continuation for a suspended call to Emitter.emit. Resuming it records the result, flags state
 * and calls emit again with a null value and itself as the continuation.
 */
package app.autoreload;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DebounceEmitContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final Emitter collector;

    public DebounceEmitContinuation(Emitter emitter, Continuation continuation) {
        super(continuation);
        this.collector = emitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and keeps the other bits, so a state
        // of 1 becomes -2147483647.
        this.state |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
