/*
 * Continuation for Emitter.emit. It keeps the resume value and the step label, then calls emit
 * again with itself.
 */
package app.subscription;

import app.autoreload.Emitter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {

    public final Emitter collector;
    public int label;
    public Object result;

    public EmitContinuation(Emitter collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit flags a resume and leaves the step number in the low bits intact.
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
