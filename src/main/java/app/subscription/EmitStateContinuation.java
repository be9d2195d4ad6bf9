/*
 * Resume holder for Emitter.emit. It records what it was resumed with and re-enters emit using
 * itself as the continuation.
 */
package app.subscription;

import app.autoreload.Emitter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitStateContinuation extends ContinuationImpl {

    public final Emitter collector;
    public int label;
    public Object result;

    public EmitStateContinuation(Emitter collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label marks this as a resume, not a first entry.
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
