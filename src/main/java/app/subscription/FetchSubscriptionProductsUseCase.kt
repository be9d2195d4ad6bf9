package app.subscription

import javax.inject.Inject

/** Loads the subscription-type store products for the given ids through RevenueCat. */
class FetchSubscriptionProducts @Inject internal constructor(private val repository: RevenueCatRepository) {
    suspend operator fun invoke(productIds: List<String>) = repository.fetchSubscriptionProducts(productIds)
}
