/*
 * Keeps the state of a suspended SectionsFlowCollector.emit call. The collector and sections
 * fields hold values saved before the suspension, and label records the step. invokeSuspend stores
 * the resumed value and re-enters emit with a null value and this object.
 */
package app.home.sections;

import app.home.sections2.GroupedHomeSections;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class SourceFlowContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public FlowCollector collector;
    public GroupedHomeSections sections;
    public final SectionsFlowCollector emitter;

    public SourceFlowContinuation(SectionsFlowCollector sectionsFlowCollector, Continuation continuation) {
        super(continuation);
        this.emitter = sectionsFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
