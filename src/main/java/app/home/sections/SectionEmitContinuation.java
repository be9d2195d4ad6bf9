/*
 * Keeps the state of a suspended ResumableEmitter.emit call. label records the step reached, and
 * result takes the value the call resumes with. invokeSuspend saves that value and calls emit
 * again with a null argument and this object.
 */
package app.home.sections;

import app.flow.ResumableEmitter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SectionEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ResumableEmitter emitter;

    public SectionEmitContinuation(ResumableEmitter resumableEmitter, Continuation continuation) {
        super(continuation);
        this.emitter = resumableEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
