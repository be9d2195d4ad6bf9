/*
 * Throws IllegalStateException for an empty price list; otherwise saves the list through
 * dataStore.savePriceList.
 */
package app.subscription

import app.home.request.SubscriptionPrice

internal suspend fun RevenueCatRepository.subscriptionPriceCheck(products: List<SubscriptionPrice>) {
    if (products.isEmpty()) {
        throw IllegalStateException("there is no subscription price")
    } else {
        dataStore.savePriceList(products)
    }
}
