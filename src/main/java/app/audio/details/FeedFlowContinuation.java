/*
 * Holds the resume point of a suspended MappingCollector.emit call, so emit can continue later
 * with this object.
 */
package app.audio.details;

public final class FeedFlowContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final app.podcast.flow.MappingCollector flow;
    public Object result;

    public FeedFlowContinuation(app.podcast.flow.MappingCollector mappingCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.flow = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set before re-entering emit, and emit receives this object back.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
