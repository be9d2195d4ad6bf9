/*
 * Suspension state for FlowOperatorBase.e, saving the ProducerScope along with result and label.
 * Its parent must be a ContinuationImpl rather than any Continuation. Resuming calls e on the
 * stored operator with a null scope and this object.
 */
package app.common.flow;

import kotlinx.coroutines.channels.ProducerScope;

public final class FlowOperatorContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ProducerScope flowOperator;
    public Object result;
    public int label;
    public final FlowOperatorBase operator;

    public FlowOperatorContinuation(FlowOperatorBase flowOperatorBase, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.operator = flowOperatorBase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit tells the suspend function that it is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.operator.e(null, this);
    }
}
