/*
 * Retrofit service with two GET calls that deliver their responses through a Kotlin Continuation.
 */
package app.subscription;

import kotlin.coroutines.Continuation;
import premium.data.model.PlusSubscriptionsResponse;
import premium.data.model.SubscriptionProductsResponse;
import retrofit2.http.GET;

public interface SubscriptionApi {
    /**
     * The path has no leading slash, so Retrofit resolves it relative to the base URL's path.
     */
    @GET("subscriptions")
    Object fetchSubscriptions(Continuation<? super SubscriptionProductsResponse> cont);

    @GET("subscriptions/plus")
    Object fetchPlusSubscriptions(Continuation<? super PlusSubscriptionsResponse> cont);
}
