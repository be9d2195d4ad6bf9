/*
 * Holds the label and resumed result of a SectionsFlowCollector.emit call. It saves no other
 * values, unlike SourceFlowContinuation. invokeSuspend records the value and calls emit again with
 * null and this object.
 */
package app.home.sections;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SourceFlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SectionsFlowCollector emitter;

    public SourceFlowEmitContinuation(SectionsFlowCollector sectionsFlowCollector, Continuation continuation) {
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
