package app.flow.collect;

import app.podcast.flow.MappingCollector;

/**
 * Saves the incoming value in result and calls emit again with this object. The OR keeps the low
 * bits, so label 1 becomes 0x80000001.
 */
public final class FlowCollectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final MappingCollector collector;
    public Object result;
    public int label;

    public FlowCollectContinuation(MappingCollector mappingCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the call as resumed before re-entering it
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
