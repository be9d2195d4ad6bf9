package app.flow.collect;

import app.podcast.flow.MappingCollector;

/**
 * Saves the incoming value in result and calls emit again with this object. The OR keeps the low
 * bits, so label 1 becomes 0x80000001.
 */
public final class FlowCollectContinuation extends ud.c_2 {
    public final MappingCollector collector;
    public Object result;
    public int label;

    public FlowCollectContinuation(MappingCollector mappingCollector, sd.d_2 continuation) {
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
