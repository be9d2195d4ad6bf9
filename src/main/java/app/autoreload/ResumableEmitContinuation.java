/*
 * Continuation for a suspended ResumableEmitter.emit call. Resuming it keeps the result, sets the
 * top bit of state and calls emit again with a null value and itself.
 */
package app.autoreload;

import app.flow.ResumableEmitter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableEmitContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final ResumableEmitter flow;

    public ResumableEmitContinuation(ResumableEmitter resumableEmitter, Continuation continuation) {
        super(continuation);
        this.flow = resumableEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added, so a state of 1 becomes -2147483647.
        this.state |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
