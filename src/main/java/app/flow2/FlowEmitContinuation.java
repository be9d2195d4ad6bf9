/*
 * Continuation for a suspended MappingCollector emit call that stores the resume value and label
 * and calls emit again with itself when the coroutine resumes.
 */
package app.flow2;

import app.podcast.flow.MappingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final /* synthetic */ MappingCollector flow;

    public FlowEmitContinuation(MappingCollector mappingFlow, Continuation continuation) {
        super(continuation);
        this.flow = mappingFlow;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label is set while the lower bits stay; emit gets null as its value, so
        // result carries the resumed outcome.
        this.label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
