/*
 * Continuation for SubscriptionRepository.fetchPlans, with extra session and result fields.
 */
package app.subscription;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ObserveContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public Object session;
    public final SubscriptionRepository repo;
    public Object value;

    public ObserveContinuation(SubscriptionRepository repo, ContinuationImpl completion) {
        super(completion);
        this.repo = repo;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // The resume value is stored in value, not in result.
        this.value = value;
        this.label |= Integer.MIN_VALUE;
        return repo.fetchPlans(this);
    }
}
