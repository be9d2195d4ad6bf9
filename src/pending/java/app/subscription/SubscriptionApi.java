package app.subscription;

import kotlin.coroutines.Continuation;
import premium.data.model.PlusSubscriptionsResponse;
import premium.data.model.SubscriptionProductsResponse;
import ye.f_2;

/**
 * These are suspending endpoints: each may return the suspended marker instead of a response
 * object.
 */
public interface SubscriptionApi {
    @f_2("subscriptions")
    Object fetchSubscriptions(Continuation<? super SubscriptionProductsResponse> cont);

    @f_2("subscriptions/plus")
    Object fetchPlusSubscriptions(Continuation<? super PlusSubscriptionsResponse> cont);
}
