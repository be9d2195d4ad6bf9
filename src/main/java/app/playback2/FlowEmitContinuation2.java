/*
 * Keeps ResumableEmitter.emit's state across a suspension. The result field takes the value emit
 * is resumed with, and label takes its position. invokeSuspend calls emit again with this object,
 * so the call picks up at the saved position.
 */
package app.playback2;

import app.flow.ResumableEmitter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;

    public final ResumableEmitter collector;

    public FlowEmitContinuation2(ResumableEmitter resumableEmitter, Continuation continuation) {
        super(continuation);
        this.collector = resumableEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks that emit() is being resumed rather than started.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
