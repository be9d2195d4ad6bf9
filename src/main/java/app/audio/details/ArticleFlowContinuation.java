/*
 * Holds the resume point of a suspended MappingCollector.emit call: on resume it stores the
 * result, sets label's sign bit, and calls emit again passing itself.
 */
package app.audio.details;

public final class ArticleFlowContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final app.podcast.flow.MappingCollector flow;
    public Object result;

    public ArticleFlowContinuation(app.podcast.flow.MappingCollector flow, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
