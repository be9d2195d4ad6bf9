package paywall2

import kotlinx.coroutines.CoroutineDispatcher

/** The paywall's view model as its merged flow lambda reads it: its price list source. */
interface PaywallViewModel {
    val priceList: PriceList

    /** Where the paywall's prices come from ([repository]) and the dispatcher they load on. */
    class PriceList(val repository: Any?, val dispatcher: CoroutineDispatcher)
}
