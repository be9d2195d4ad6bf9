package pricing

import app.home.request.SubscriptionPrice

/** Orders each emitted price list by price, cheapest first. */
class PriceListTransform(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(prices: Any?): Any? =
        (prices as? List<*>)?.filterIsInstance<SubscriptionPrice>()?.sortedBy { it.price } ?: prices
}
