/*
 * Continuation for a suspended MappingCollector emit call, storing the resume value and label and
 * re-entering emit with itself on resume.
 */
package app.actions2;

import app.podcast.flow.MappingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final /* synthetic */ MappingCollector flow;

    public FlowEmitContinuation2(MappingCollector mappingFlow, Continuation continuation) {
        super(continuation);
        this.flow = mappingFlow;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit of label changes; emit receives null as its value, leaving result as
        // the carrier of the resumed outcome.
        this.label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
