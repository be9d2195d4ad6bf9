/*
 * Suspension state for FilteredCollector.emit. result takes the resumed value and label the resume
 * point, and invokeSuspend calls emit again with a null element and this object.
 */
package app.episode;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class ResultFlowContinuation extends ContinuationImpl {
    public final FilteredCollector flow;
    public Object result;
    public int label;
    /**
     * An extra FlowCollector slot that nothing in this class sets or reads.
     */
    public FlowCollector value;

    public ResultFlowContinuation(FilteredCollector filteredCollector, Continuation continuation) {
        super(continuation);
        this.flow = filteredCollector;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Flags the resumed call so emit continues from its saved state.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
