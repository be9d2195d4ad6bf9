/*
 * Continuation for the static RevenueCatRepository.getReplacementMode, which takes the repository
 * first.
 */
package app.subscription;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SignOutContinuation extends ContinuationImpl {

    public RevenueCatRepository owner;
    public int label;
    public Object result;
    public final RevenueCatRepository owner2;

    public SignOutContinuation(RevenueCatRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner2 = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        // owner2 is the constructor-supplied repository passed in here. The mutable owner field is
        // not used in this method.
        return RevenueCatRepository.getReplacementMode(owner2, null, null, this);
    }
}
