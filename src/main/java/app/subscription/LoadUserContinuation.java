/*
 * Continuation for the static RevenueCatRepository.getStoreProductsByOfferId, with a userId field
 * alongside the label and resume value.
 */
package app.subscription;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadUserContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public final RevenueCatRepository owner;
    public String userId;

    public LoadUserContinuation(RevenueCatRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        // The owning repository goes in as the first argument because the target method is static.
        return RevenueCatRepository.getStoreProductsByOfferId(owner, null, this);
    }
}
