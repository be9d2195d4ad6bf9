/*
 * Holds the resume point of a suspended SectionRepository.emit call, so emit can continue later
 * with this object.
 */
package app.audio.details;

public final class ItemFlowContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final app.audio.details.SectionRepository flow;
    public Object result;

    public ItemFlowContinuation(app.audio.details.SectionRepository sectionRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.flow = sectionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set before re-entering emit, and emit receives this object back.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
