/*
 * Resumes a suspended emit on a ResumableEmitter. It stores the resumed result, sets label's sign
 * bit, then calls emit again with a null value and this continuation, returning what emit returns.
 */
package app.downloader;

import app.flow.ResumableEmitter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ResumableEmitter collector;

    public FlowCollectContinuation(ResumableEmitter collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Must be set before re-entering emit, because emit runs with this object as its
        // continuation.
        this.result = obj;
        // Flags the state machine as resumed before re-entering emit.
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }

}
