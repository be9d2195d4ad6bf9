/*
 * Suspension state holder for ResumableEmitter.emit. result receives the value the coroutine
 * resumes with and label tracks where emit stopped. invokeSuspend re-enters emit with a null
 * element and this object.
 */
package app.episode;

import app.flow.ResumableEmitter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
    public final ResumableEmitter flow;
    public Object result;
    public int label;

    public FlowCollectContinuation(ResumableEmitter resumableEmitter, Continuation continuation) {
        super(continuation);
        this.flow = resumableEmitter;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Flags the resumed call so emit continues from its saved state.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
