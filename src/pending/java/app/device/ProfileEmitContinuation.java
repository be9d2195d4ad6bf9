/*
 * Suspension frame for RetryingFlowCollector.emit that saves the downstream FlowCollector2, a
 * value, the label and the result. Resuming it calls emit with null and this frame, so the saved
 * fields stand in for the original arguments.
 */
package app.device;

import app.common.flow.FlowCollector2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileEmitContinuation extends ContinuationImpl {
    public FlowCollector2 collector;
    public Object value;
    public int label;
    public final RetryingFlowCollector owner;
    public Object result;

    public ProfileEmitContinuation(RetryingFlowCollector owner2, Continuation continuation) {
        super(continuation);
        this.owner = owner2;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
