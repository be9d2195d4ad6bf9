/*
 * Continuation keeping the resume value and label of a suspended DraftStateCollector emit, calling
 * emit again with itself when resumed.
 */
package app.actions2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final /* synthetic */ DraftStateCollector flow;

    public FlowEmitContinuation(DraftStateCollector draftFlow, Continuation continuation) {
        super(continuation);
        this.flow = draftFlow;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label without touching the lower bits; the value passed to emit is
        // null, so result is what carries the outcome.
        this.label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
