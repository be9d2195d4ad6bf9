package app.subscription

import app.main.AppLogger
import app.home.request.SubscriptionPrice

/**
 * Runs the supplied fetch and turns each product's default-offer full-price phase into a
 * SubscriptionPrice cached under the product id. It returns every entry in cache, not only the
 * ones written by this call.
 */
internal suspend fun RevenueCatRepository.subscriptionPriceList(
    fetchProducts: suspend () -> List<com.revenuecat.purchases.models.StoreProduct>
): List<SubscriptionPrice> {
    AppLogger.logger.verbose("RevenueCatRepo", "getSubscriptionPriceList: called")
    fetchProducts().forEach { product ->
        val option = product.subscriptionOptions?.defaultOffer
        // Products with no default offer or no full-price phase are skipped without caching.
        val price = option?.fullPricePhase?.price ?: return@forEach
        val period = getSubscriptionPricePeriod(option)
        // amountMicros counts millionths of the currency unit, so 4_990_000 becomes priceDouble
        // 4.99.
        cache[product.id] = SubscriptionPrice(
            productId = product.id,
            price = price.formatted,
            priceCurrencyCode = price.currencyCode,
            period = period,
            priceDouble = price.amountMicros / 1_000_000.0
        )
        AppLogger.logger.debug("RevenueCatRepo", "getSubscriptionPrice: cached= $cache Price:$price")
    }
    return cache.map { it.value }
}
