/*
 * Passes the key on unchanged as an offer id.
 */
package app.subscription

internal suspend fun RevenueCatRepository.fetchSubscriptionByKey(key: String) =
    getStoreProductsByOfferId(key)
