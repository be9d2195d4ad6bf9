/*
 * Resumption frame for a FlowCollector.emit call. invokeSuspend keeps the resumed value, sets
 * label's top bit to mark the frame as resumed, and calls emit again with this frame and a null
 * value.
 */
package app.share;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectMediaContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector collector;

    public CollectMediaContinuation(FlowCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
