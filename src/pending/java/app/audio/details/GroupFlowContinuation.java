/*
 * Holds the resume point of a suspended SectionRepository.emit call: on resume it stores the
 * result, sets label's sign bit, and calls emit again passing itself.
 */
package app.audio.details;

public final class GroupFlowContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * This class never writes this field, and emit receives the whole object.
     */
    public app.common.flow.FlowCollector2 L$0;
    public int label;
    public final app.audio.details.SectionRepository flow;
    public Object result;

    public GroupFlowContinuation(app.audio.details.SectionRepository sectionRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.flow = sectionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
