/*
 * Stores the value it is resumed with, then re-enters SubscriptionRepository.getSubscriptionStatus
 * with itself.
 */
package app.subscription;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadSessionContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public SubscriptionRepository repo;
    public final SubscriptionRepository repo2;

    public LoadSessionContinuation(SubscriptionRepository repo, ContinuationImpl completion) {
        super(completion);
        this.repo2 = repo;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The call uses repo2, the constructor-supplied repository. The mutable repo field is left
        // untouched here.
        return repo2.getSubscriptionStatus(this);
    }
}
