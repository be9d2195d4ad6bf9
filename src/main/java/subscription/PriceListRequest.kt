package subscription

import app.bridge.subscriptionPrice
import app.subscription.RevenueCatRepository
import kotlinx.coroutines.flow.FlowCollector

/**
 * Requests the prices of one offering: the store products of [offerId] are loaded and the
 * prices of those with a default full-price offer are emitted as one list.
 */
internal class PriceListRequest(
    private val repository: RevenueCatRepository,
    private val offerId: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val products = repository.getStoreProductsByOfferId(offerId)
        collector.emit(products.mapNotNull { repository.subscriptionPrice(it) })
    }
}
