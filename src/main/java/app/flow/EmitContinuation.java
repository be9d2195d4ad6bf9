package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the emitter's state across a suspension. On resume it stores the result and re-enters emit
 * with itself.
 */
public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ResumableEmitter owner;

    public EmitContinuation(ResumableEmitter resumableEmitter, Continuation continuation) {
        super(continuation);
        this.owner = resumableEmitter;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // High bit marks a resumed call so emit continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
