/*
 * Resumes SubscriptionPreferences.clearStore with this continuation and returns either the
 * suspension marker or the finished value wrapped in a kotlin.Result.
 */
package app.subscription;

import app.storage.SubscriptionPreferences;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CallContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public final SubscriptionPreferences api;

    public CallContinuation(SubscriptionPreferences api, ContinuationImpl completion) {
        super(completion);
        this.api = api;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        Object prod = api.clearStore(this);
        // The suspension marker is returned as is so the caller suspends as well. Only a completed
        // value is wrapped.
        if (prod == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return prod;
        }
        return new Result(prod);
    }
}
