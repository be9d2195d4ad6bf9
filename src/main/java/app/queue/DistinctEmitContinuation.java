/*
 * Holds what a suspended emit on a TransformingCollector needs to continue. On resumption
 * invokeSuspend saves the result, sets the resumption flag and calls that collector's emit again
 * with this object as its continuation.
 */
package app.queue;

import app.playback2.TransformingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DistinctEmitContinuation extends ContinuationImpl {
    public Object value;
    public int state;
    /**
     * The collector re-entered on every resumption; it is fixed at construction.
     */
    public final TransformingCollector collector;

    public DistinctEmitContinuation(TransformingCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override  // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        this.value = $result;
        // sign bit marks the call as a resumption
        this.state |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
