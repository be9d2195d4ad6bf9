/*
 * Continuation for RevenueCatRepository.fetchCustomerInfo, which it re-enters with itself.
 */
package app.subscription;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshTokenContinuation extends ContinuationImpl {

    public RevenueCatRepository owner;
    public int label;
    public Object result;
    public final RevenueCatRepository owner2;

    public RefreshTokenContinuation(RevenueCatRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner2 = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        // The flag is always false on this path. The repository used is owner2, not the mutable
        // owner field.
        return owner2.fetchCustomerInfo(false, this);
    }
}
