/*
 * Suspension state for ResumableEmitter.emit. Only the result and label are kept, and resuming
 * calls emit on the stored emitter with a null value and this object.
 */
package app.common.flow;

import kotlin.coroutines.Continuation;
import app.flow.ResumableEmitter;

public final class FlowEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ResumableEmitter emitter;

    public FlowEmitContinuation(ResumableEmitter resumableEmitter, Continuation continuation2) {
        super(continuation2);
        this.emitter = resumableEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit tells the suspend function that it is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
