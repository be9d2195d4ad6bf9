/*
 * Continuation for the static RevenueCatRepository.convertAnonymousUser, which takes the
 * repository as its first argument.
 */
package app.subscription;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadAccountContinuation extends ContinuationImpl {

    public RevenueCatRepository owner;
    public int label;
    public Object result;
    public final RevenueCatRepository owner2;

    public LoadAccountContinuation(RevenueCatRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner2 = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        // The repository passed here is owner2, set by the constructor. The mutable owner field is
        // not read in this class.
        return RevenueCatRepository.convertAnonymousUser(owner2, null, this);
    }
}
