package app.premium2

import android.app.Activity
import app.home.request.PlanFlowProvider
import app.premium.model.PremiumFeaturesInfo
import app.premium.model.SubscriptionProductsInfo
import app.subscription.RevenueCatRepository
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesErrorCode
import com.revenuecat.purchases.interfaces.PurchaseCallback
import com.revenuecat.purchases.models.GoogleReplacementMode
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.models.StoreTransaction
import java.lang.ref.WeakReference
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch

// The plan and purchase calls of PremiumSubscriptionViewModel and AllFeaturesFragment.

/** The premium features of the (non-unified) subscription, cached for a day by the repository. */
suspend fun PlanFlowProvider.fetchPremiumFeatures(): PremiumFeaturesInfo = repository.getSubscription()

/** The unified subscription's plans, each with its own features. */
suspend fun PlanFlowProvider.fetchUnifiedPremiumFeatures(): SubscriptionProductsInfo = repository.getSubscriptionPlans()

/** The plan list the all-features sheet offers. */
suspend fun PlanFlowProvider.fetchSubscriptions(): SubscriptionProductsInfo = repository.getSubscriptionPlans()

/** The end of one store purchase: the transaction, or the store's error ([userCancelled] when the user backed out). */
internal class PurchaseOutcome(
    val transaction: StoreTransaction?,
    val customerInfo: CustomerInfo?,
    val error: PurchasesError?,
    val userCancelled: Boolean,
) {
    val isSuccessful: Boolean get() = transaction != null && error == null
}

/** The activity the next store purchase is started from (the store's purchase sheet needs one). */
internal object PurchaseHost {
    @Volatile
    var activity: WeakReference<Activity>? = null
}

/**
 * Starts the store purchase of [productId] (from the product cache, else looked up in the store's
 * offerings as getStoreProduct does) from the [PurchaseHost] activity and sends its one outcome to
 * [results], then closes it (a failed customer-info or store read fails [results] instead).
 */
internal fun RevenueCatRepository.purchase(productId: String, results: ProducerScope<PurchaseOutcome>) {
    results.launch {
        val product = storeProductCache[productId] ?: fetchProducts(listOf(productId)).firstOrNull()
        // A change of plan: the customer's current subscription is replaced in the mode getReplacementMode picks.
        val current = returnCustomerInfo(force = true).activeSubscriptionProductId?.takeIf { it != productId }
        val mode = current?.let { getReplacementMode(it, productId) }
        purchase(product, productId, current, mode, results)
    }
}

private fun purchase(
    product: StoreProduct?,
    productId: String,
    replacedProductId: String?,
    mode: GoogleReplacementMode?,
    results: ProducerScope<PurchaseOutcome>,
) {
    val activity = PurchaseHost.activity?.get()
    if (product == null || activity == null || !Purchases.isConfigured) {
        val reason = if (product == null) "product $productId is not loaded" else "no activity to start the purchase from"
        results.trySend(PurchaseOutcome(null, null, PurchasesError(PurchasesErrorCode.PurchaseNotAllowedError, reason), false))
        results.close()
        return
    }
    Purchases.sharedInstance.purchase(
        PurchaseParams.Builder(activity, product).apply {
            replacedProductId?.let { oldProductId(it) }
            mode?.let { googleReplacementMode(it) }
        }.build(),
        object : PurchaseCallback {
            override fun onCompleted(storeTransaction: StoreTransaction, customerInfo: CustomerInfo) {
                results.trySend(PurchaseOutcome(storeTransaction, customerInfo, null, false))
                results.close()
            }

            override fun onError(error: PurchasesError, userCancelled: Boolean) {
                results.trySend(PurchaseOutcome(null, null, error, userCancelled))
                results.close()
            }
        },
    )
}

/** Keeps the customer info a completed purchase returned, so the next read sees the new subscription. */
internal fun RevenueCatRepository.onPurchaseResult(outcome: PurchaseOutcome) {
    outcome.customerInfo?.let { customerInfo = it }
}

/** Reloads the customer's subscription from the store (the profile and plan state follow it). */
internal suspend fun RevenueCatRepository.refreshCustomerInfo() {
    returnCustomerInfo(force = true)
}
