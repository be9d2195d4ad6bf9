/*
 * Fetches store products for these ids, limited to subscription products.
 */
package app.subscription

import com.revenuecat.purchases.ProductType

internal suspend fun RevenueCatRepository.fetchSubscriptionProducts(productIds: List<String>) =
    getStoreProducts(productIds, ProductType.SUBS)
