/*
 * Continuation that holds the resume value and label for a suspended DraftStateCollector emit call
 * and re-enters emit when the coroutine resumes.
 */
package app.actions2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final /* synthetic */ DraftStateCollector flow;

    public EmitContinuation(DraftStateCollector draftFlow, Continuation continuation) {
        super(continuation);
        this.flow = draftFlow;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit is set while the lower label bits stay; emit gets a null value, so result
        // carries the resumed outcome.
        this.label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
