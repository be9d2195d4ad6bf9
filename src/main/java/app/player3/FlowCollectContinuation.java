package app.player3;

import app.common.flow.FlowCollector2;
import app.flow.ResumableEmitter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation frame for ResumableEmitter.emit.
 */
public final class FlowCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public FlowCollector2 pending;
    public final ResumableEmitter collector;

    public FlowCollectContinuation(ResumableEmitter resumableEmitter, Continuation continuation) {
        super(continuation);
        this.collector = resumableEmitter;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this as a resume of this frame. Null is passed because the state
        // lives here.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
