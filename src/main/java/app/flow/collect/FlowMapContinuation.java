package app.flow.collect;

/**
 * Saves the incoming value in result and calls SeriesFilterCollector.emit again with this object.
 * The OR keeps the low bits, so label 3 becomes 0x80000003.
 */
public final class FlowMapContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SeriesFilterCollector collector;

    public FlowMapContinuation(SeriesFilterCollector seriesFilterCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = seriesFilterCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the call as resumed before re-entering it
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
