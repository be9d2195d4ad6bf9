/*
 * Continuation that resumes SubscriptionRepository.fetchSubscription by passing itself back in.
 */
package app.subscription;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadSubscriptionContinuation extends ContinuationImpl {

    public int label;
    public Object result2;
    public Object result;
    public final SubscriptionRepository repo;

    public LoadSubscriptionContinuation(SubscriptionRepository repo, ContinuationImpl completion) {
        super(completion);
        this.repo = repo;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // The resume value is written to result2. The field named result is not touched by this
        // method.
        this.result2 = value;
        this.label |= Integer.MIN_VALUE;
        return repo.fetchSubscription(this);
    }
}
