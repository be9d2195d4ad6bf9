/*
 * Continuation for a suspended FlowTransformer.emit call. Each resumption writes the result, marks
 * state with its sign bit and calls emit again with null and this continuation.
 */
package app.autoreload;

import app.common.flow.FlowTransformer;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateFlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final FlowTransformer collector;

    public StateFlowEmitContinuation(FlowTransformer flowTransformer, Continuation continuation) {
        super(continuation);
        this.collector = flowTransformer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The lower bits survive the OR: a state of 3 becomes -2147483645.
        this.state |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
