package app.premium2

import app.subscription.RevenueCatRepository
import app.subscription.fetchSubscriptionProducts
import com.revenuecat.purchases.models.StoreProduct
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// In the premium view model's package, so its calls on the repository need no import.

/** The subscription products already loaded, by store id ("productId:basePlanId"). */
internal val RevenueCatRepository.cachedProducts: Map<String, StoreProduct>
    get() = storeProductCache

/** Loads the subscription products with these ids and keeps them in the product cache. */
internal suspend fun RevenueCatRepository.fetchProducts(productIds: List<String>): List<StoreProduct> =
    fetchSubscriptionProducts(productIds).also { products ->
        products.forEach { storeProductCache[it.id] = it }
    }

/** A one-shot request as a flow: the block runs when the flow is collected and its result is emitted. */
internal fun <T> RevenueCatRepository.requestFlow(block: suspend () -> T): Flow<T> = flow { emit(block()) }
