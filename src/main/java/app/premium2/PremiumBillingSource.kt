package app.premium2

import app.home.request.BillingRepository
import app.subscription.RevenueCatRepository
import app.subscription.SubscriptionProduct
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The store billing calls of the premium view model: the billing repository, the dispatcher its
 * calls run on, the price cache and the check that a purchase really gave a subscription.
 */
class PremiumBillingSource @Inject constructor(
    val billingRepository: BillingRepository,
    val dispatcher: CoroutineDispatcher,
) {
    /** Keeps a loaded price's product in the store product cache, so the purchase finds it. */
    fun onPriceLoaded(product: SubscriptionProduct) {
        (billingRepository as? RevenueCatRepository)?.storeProductCache?.put(product.id, product)
    }

    /**
     * Whether the purchase went through: a successful store purchase counts only when the
     * customer's info, reloaded from the store, then names an active subscription.
     */
    suspend fun verifyPurchase(successful: Boolean): Boolean =
        successful && billingRepository.fetchCustomerInfo(force = true).activeSubscriptionProductId != null
}
