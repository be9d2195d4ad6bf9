/*
 * Continuation for RevenueCatRepository.getStoreProduct, with a productId field alongside the
 * label and resume value.
 */
package app.subscription;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RestorePurchasesContinuation extends ContinuationImpl {

    public final RevenueCatRepository owner;
    public int label;
    public Object result;
    public String productId;

    public RestorePurchasesContinuation(RevenueCatRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object resultValue) {
        this.result = resultValue;
        // Setting the sign bit on label lets getStoreProduct tell this re-entry apart from a first
        // call.
        this.label |= Integer.MIN_VALUE;
        return owner.getStoreProduct(null, null, this);
    }
}
