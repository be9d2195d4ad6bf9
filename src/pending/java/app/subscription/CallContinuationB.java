/*
 * Resumes SubscriptionPreferences.clearSubscriptionInfo with this continuation and returns either
 * the suspension marker or the finished value wrapped in a kotlin.Result.
 */
package app.subscription;

import app.storage.SubscriptionPreferences;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CallContinuationB extends ContinuationImpl {

    public int label;
    public Object result;
    public final SubscriptionPreferences api;

    public CallContinuationB(SubscriptionPreferences api, ContinuationImpl completion) {
        super(completion);
        this.api = api;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        Object prod = api.clearSubscriptionInfo(this);
        // COROUTINE_SUSPENDED passes through unwrapped so suspension propagates. Any other value
        // is boxed in a new Result.
        if (prod == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return prod;
        }
        return new Result(prod);
    }
}
