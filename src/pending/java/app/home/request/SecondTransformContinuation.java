/*
 * Saves two intermediate values, the result and the label of a suspended ListAction.perform call,
 * so that resuming continues perform.
 */
package app.home.request;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SecondTransformContinuation extends ContinuationImpl {
    public Object first;
    public Object second;
    public Object result;
    public int label;
    public final ListAction listAction;

    public SecondTransformContinuation(ListAction listAction, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.listAction = listAction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The label's sign bit signals a resumption to perform.
        this.label |= Integer.MIN_VALUE;
        return this.listAction.perform(this);
    }
}
