/*
 * Holds a paused emit on the MappingCollector in collector, plus its step label and the value most
 * recently handed back on resumption.
 */
package app.player3;

import app.continuations.MappingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BufferCollectorContinuation extends ContinuationImpl {

    public final MappingCollector collector;

    public Object result;

    public int label;

    public BufferCollectorContinuation(MappingCollector playbackStateAggregator, Continuation continuation) {
        super(continuation);
        this.collector = playbackStateAggregator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit keeps the step bits: label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
