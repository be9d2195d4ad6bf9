package app.bridge

import app.auth.impl.AuthRepositoryImpl
import app.auth2.PreferencesDataSource
import app.auth3.AuthRepository
import app.continuation.SearchInteractor
import app.home.request.SubscriptionPrice
import app.share.SocialShareController
import app.subscription.RevenueCatRepository
import com.revenuecat.purchases.models.StoreProduct
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/*
 * Members that the branches of [CoroutineLambda] read on classes declared elsewhere, under the
 * names the merged lambda uses.
 */

/** A merged interactor's source (its repository or store): the first object it was built with. */
val SearchInteractor.source: Any? get() = primary

/** The search interactor's pager: the second object it was built with. */
val SearchInteractor.pager: Any? get() = secondary

/** The dispatcher a merged interactor runs its flows on: the third object it was built with. */
val SearchInteractor.dispatcher: Any? get() = tertiary

/** The auth repository as the source of the signed-in user's updates. */
val AuthRepositoryImpl.userRepository: AuthRepository get() = this

/** The signed-in user's updates. */
@Suppress("UNCHECKED_CAST")
fun AuthRepository.updates(): Flow<Any?> = userFlow as Flow<Any?>

/** A fresh read of the signed-in user (the same user flow, collected anew). */
fun AuthRepository.snapshot(): Flow<Any?> = updates()

/** Signing out clears the stored session data. */
suspend fun PreferencesDataSource.clear(): Boolean = clearClaims()

/** The share controller's screenshot store. */
val SocialShareController.capturer: ScreenCapturer get() = ScreenCapturer()

/** Loads the store products of the current offering. */
internal class OfferingsClient(private val repository: RevenueCatRepository) {
    suspend fun loadOfferings(): Result<List<StoreProduct>> =
        runCatching { repository.getStoreProductsByOfferId("") }
}

internal val RevenueCatRepository.offeringsClient: OfferingsClient get() = OfferingsClient(this)

/** A store product's price as the paywall lists it; null when it has no default full-price offer. */
internal fun RevenueCatRepository.subscriptionPrice(product: StoreProduct): SubscriptionPrice? {
    val option = product.subscriptionOptions?.defaultOffer ?: return null
    val price = option.fullPricePhase?.price ?: return null
    return SubscriptionPrice(
        product.id,
        price.formatted,
        price.currencyCode,
        getSubscriptionPricePeriod(option),
        price.amountMicros / 1_000_000.0,
    )
}

/** The prices of the store products the repository has cached, by product id. */
internal val RevenueCatRepository.priceCache: Map<String, SubscriptionPrice>
    get() = storeProductCache.mapNotNull { (id, product) -> subscriptionPrice(product)?.let { id to it } }.toMap()

/** The price list a request block emits. */
internal fun RevenueCatRepository.priceFlow(request: suspend (FlowCollector<Any?>) -> Unit): Flow<Any?> = flow { request(this) }

/**
 * The bookmarks screen's item observer: bookmark rows carry no playback state of their own (the
 * screen's state holds the active episode), so the listed items are emitted as they are.
 */
fun app.bookmarks.BookmarksViewModel.observeItems(items: List<*>): Flow<Any?> = kotlinx.coroutines.flow.flowOf(items)

/** The show page's analytics holder (its tracker sends the events). */
val analytics.ShowPageAnalytics.eventHolder: app.analytics.AnalyticsEventHolder get() = component
