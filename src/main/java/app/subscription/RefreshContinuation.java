/*
 * Resumes SubscriptionRepository.awaitUserProfile with this continuation and returns either the
 * suspension marker or the finished value boxed through nd.ResultBox.box.
 */
package app.subscription;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public final SubscriptionRepository repo;

    public RefreshContinuation(SubscriptionRepository repo, ContinuationImpl completion) {
        super(completion);
        this.repo = repo;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        Object prod = repo.awaitUserProfile(this);
        // The suspension marker must pass through unchanged so the caller suspends too. Only a
        // completed value is boxed.
        if (prod == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return prod;
        }
        return nd.ResultBox.box(prod);
    }
}
