/*
 * Holds the resume point of a suspended MappingCollector.emit call, so emit can continue later
 * with this object.
 */
package app.audio.details;

public final class MetaFlowContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final app.podcast.flow.MappingCollector flow;
    public Object result;

    public MetaFlowContinuation(app.podcast.flow.MappingCollector mappingCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.flow = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value goes in result before emit runs again, so emit can read it.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
