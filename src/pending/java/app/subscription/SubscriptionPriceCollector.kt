/*
 * Emits the price list returned by a successful clearStore into the collector; on failure nothing
 * is emitted.
 */
package app.subscription

import kotlinx.coroutines.flow.FlowCollector
import app.home.request.SubscriptionPrice

internal suspend fun RevenueCatRepository.subscriptionPriceCollector(collector: FlowCollector<List<SubscriptionPrice>>) {
    dataStore.clearStore().onSuccess { priceList ->
        collector.emit(priceList)
    }
}
