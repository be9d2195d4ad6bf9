/*
 * Suspension state for an emit on a TimelineFlowMapper: invokeSuspend saves the resumed value,
 * flags label and calls mapper.emit again with null and itself.
 */
package app.player3;

import app.social.sync.TimelineFlowMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SelectionCollectorContinuation extends ContinuationImpl {

    public final TimelineFlowMapper mapper;

    public Object result;

    public int label;

    public SelectionCollectorContinuation(TimelineFlowMapper mediaTypeSelector, Continuation continuation) {
        super(continuation);
        this.mapper = mediaTypeSelector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // label 1 becomes -2147483647; the step stays in the low bits.
        this.label |= Integer.MIN_VALUE;
        return this.mapper.emit(null, this);
    }
}
