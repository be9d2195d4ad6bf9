/*
 * Holds the state of a suspended StartBillingFlowUseCase.startBillingFlow call: a value, a billing
 * item, a text, a flag, the result and the resume label.
 */
package app.home.request;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TransformContinuation extends ContinuationImpl {
    public Object value;
    public BillingItem item;
    public String text;
    public boolean flag;
    public Object result;
    public int label;
    public final StartBillingFlowUseCase useCase;

    public TransformContinuation(StartBillingFlowUseCase startBillingFlowUseCase, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.useCase = startBillingFlowUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label tells startBillingFlow to continue from its saved state.
        this.label |= Integer.MIN_VALUE;
        return this.useCase.startBillingFlow(this);
    }
}
