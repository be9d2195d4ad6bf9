/*
 * Holds the state of the premium features dialog and of the all-features sheet in one view model.
 * It loads the feature list with the user's sign-in state (and, off the unified path, the
 * base-plan price), watches the network, runs a store purchase and loads the sheet's plan list.
 * The init blocks run in the order written: retry reads the unified flag set by initialState, the
 * network watcher can resume a purchase left pending at sign-in, and later state changes are
 * copied into a Compose state for wasOnTrial. startPurchase, onSubscribeToPremium, onSignInClicked
 * and autoSubscribeIfPending carry a signed-out purchase through sign-in and back to subscribe.
 */
package app.premium2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.home.screen.HomeAnalyticsTracker
import app.async.Fail
import app.async.Loading
import app.async.Success
import app.auth.AuthNavigator
import app.common.BaseViewModel
import analytics2.AnalyticsEvent
import app.events.RegistrationType
import app.featureflags.FeatureFlag
import app.featureflags.FeatureFlagsProvider
import app.main.AppLogger
import app.continuations.NavigationParamsCollector
import app.network.NetworkMonitor
import app.revenuecat.RevenueCatRepo
import app.store.SubscriptionPlatform
import app.subscription.FetchSubscriptionProducts
import app.home.request.PlanFlowProvider
import app.home.request.PlanSyncTask
import app.subscription.PremiumFeature
import app.subscription.SubscriptionProduct
import app.storage.SubscriptionPreferences
import app.fetch.ProfileFlowProvider
import app.fetch.SearchDataSource
import com.telberia.podcast.modules.user.authentication.domain.RegistrationBroadcastPayload
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import app.home.request.SubscriptionStatus
import app.premium.model.SubscriptionProductsInfo
import kotlin.coroutines.CoroutineContext
import app.premium.model.SubscriptionProduct as PlanProduct

class PremiumSubscriptionViewModel
@Inject
constructor(
    val subscriptionRepository: PlanFlowProvider,
    private val featureRepository: PlanSyncTask,
    private val revenueCatRepository: PlanFlowProvider,
    private val subscriptionStateFlowSource: SearchDataSource,
    val analyticsTracker: HomeAnalyticsTracker,
    private val productRepository: PremiumBillingSource,
    private val purchaseRepository: PremiumBillingSource,
    private val userPreferences: SubscriptionPreferences,
    internal val pendingProductId: FetchSubscriptionProducts,
    private val deviceCapabilitiesSource: CoroutineDispatcher,
    private val isLoadingFlow: PremiumFeaturesLoad,
    val authNavigator: AuthNavigator,
    savedStateHandle: SavedStateHandle,
    private val featureFlags: FeatureFlagsProvider,
    internal val navigationEvents: NavigationParamsCollector,
    deviceCapabilities: NetworkMonitor,
) : BaseViewModel<PremiumFeaturesDialogUIState>(false) {
    override val tag: String = "PremiumSubscriptionVM"

    /** The log tag under the name the Java error handlers read (SubscriptionErrorHandler). */
    @JvmField val screenTag: String = tag

    override fun initialState(): PremiumFeaturesDialogUIState {
        // The flag is read once, here. retry branches on the stored value and does not ask the
        // provider again.
        val shouldUseUnifiedSubscription = featureFlags.isEnabled(FeatureFlag.IsUnifiedSubscriptionEnabled)

        return PremiumFeaturesDialogUIState(
            isUnifiedSubscriptionEnabled = shouldUseUnifiedSubscription,
        )
    }

    init {
        // The first load goes through retry. Its Loading guard stops a later retry from starting a
        // second load while this one runs.
        retry()
        loadPremiumFeatures()
        launchInScope(
            deviceCapabilities
                .observeNetwork()
                .onEach { isConnected ->
                    updateState { copy(isOffline = !isConnected) }
                    // This runs after isOffline is updated, so its online check sees this
                    // emission's value.
                    autoSubscribeIfPending()
                }.catch {
                    // A failing network watch counts as offline, and the watch then ends, so later
                    // connectivity changes are not seen.
                    updateState { copy(isOffline = true) }
                },
        )
        AppLogger.d(tag, "init: PremiumFeaturesViewModel")
    }

    // Starts one load of the dialog's features and sign-in state, and is skipped while
    // premiumFeatures is already Loading. The collection keeps running after the first result, so
    // each new user emission updates isLoggedIn again.
    fun retry() {
        val isUnifiedSubscriptionEnabled = currentState().isUnifiedSubscriptionEnabled
        val userFlowSource = subscriptionStateFlowSource
        if (isUnifiedSubscriptionEnabled) {
            if (currentState().premiumFeatures !is Loading) {
                updateState { copy(premiumFeatures = Loading()) }
                // The features call emits once, on the repository's dispatcher. combine gives its
                // first pair only after both this flow and the user flow have emitted.
                val featuresFlow = flow { emit(subscriptionRepository.fetchUnifiedPremiumFeatures()) }
                    .flowOn(subscriptionRepository.dispatcher)
                val userFlow = userFlowSource.observeUser(false)
                // The catch covers both sources, so a failure in either ends the collection with
                // premiumFeatures set to Fail.
                combine(featuresFlow, userFlow) { features, user -> features to user }
                    .onEach { (features, _) -> updateState { copy(premiumFeatures = Success(features)) } }
                    .onEach { (_, user) -> updateState { copy(isLoggedIn = user != null) } }
                    .catch { updateState { copy(premiumFeatures = Fail(it)) } }
                    .launchIn(viewModelScope)
            }
        } else if (currentState().premiumFeatures !is Loading) {
            updateState { copy(premiumFeatures = Loading()) }
            val featuresFlow = flow { emit(revenueCatRepository.fetchPremiumFeatures()) }
                .flowOn(revenueCatRepository.dispatcher)
            val userFlow = userFlowSource.observeUser(false)
            // This branch needs the purchase repository's billing repository to be a
            // RevenueCatRepo; the cast throws otherwise.
            val revenueCatRepo = purchaseRepository.billingRepository as RevenueCatRepo
            AppLogger.d("RevenueCatRepo", "getSubscriptionPrice: called")
            val cachedProducts = revenueCatRepo.cachedProducts
            val priceFlow: Flow<SubscriptionProduct> =
                if (cachedProducts["telberia_subscription:base-plan"] != null) {
                    flowOf(cachedProducts["telberia_subscription:base-plan"]!!)
                } else {
                    val productIds = listOf("telberia_subscription:base-plan")
                    AppLogger.i("RevenueCatRepo", "getSubscriptionPriceList via products ids: called")
                    val productsFlow =
                        if (cachedProducts.isNotEmpty() && cachedProducts.size == productIds.size && cachedProducts.keys.containsAll(productIds)) {
                            flowOf(cachedProducts.map { it.value })
                        } else {
                            revenueCatRepo.requestFlow { revenueCatRepo.fetchProducts(productIds) }
                        }
                    // Only the first product is kept. An empty list makes first() throw
                    // NoSuchElementException.
                    productsFlow.map { it.first() }
                }
            // Each loaded price is handed to the purchase repository, on that repository's
            // dispatcher, before it reaches the combined state.
            val subscriptionPriceFlow = com.bumptech.glide.d_2.U(
                priceFlow
                    .onEach { purchaseRepository.onPriceLoaded(it) }
                    .flowOn(purchaseRepository.dispatcher),
            )
            combine(featuresFlow, userFlow, subscriptionPriceFlow) { features, user, price ->
                Triple(features, user, price)
            }.onEach { (features, user, price) ->
                updateState {
                    copy(
                        premiumFeatures = Success(features),
                        isLoggedIn = user != null,
                        subscriptionPrice = price,
                    )
                }
            }.catch {
                updateState { copy(premiumFeatures = Fail(it)) }
            }.launchIn(viewModelScope)
        }
    }

    // The analytics event is logged before the platform is checked, so it is recorded even when no
    // page is opened.
    fun onManageSubscription() {
        analyticsTracker.analytics.logger.logEvent(AnalyticsEvent("unsubscribed"))
        val url = when (currentState().subscriptionPlatform) {
            SubscriptionPlatform.GooglePlay -> "https://play.google.com/store/account/subscriptions"
            SubscriptionPlatform.Web -> "https://subscriptions.example/settings/subscription#app-android"
            else -> null
        }
        // Platforms other than Google Play and Web leave externalUrl unchanged, so nothing is
        // opened.
        if (url != null) {
            updateState { copy(externalUrl = url) }
        }
    }

    fun onSignInClicked() {
        // retryOnReconnect is set before the sign-in broadcast. The next online network emission
        // then lets autoSubscribeIfPending resume a purchase stored in pendingProductId.
        setState(false) { copy(retryOnReconnect = true) }
        val targetedFeature = currentState().targetedFeature
        val source = analyticsTracker.signInSource(targetedFeature)
        val payload = RegistrationBroadcastPayload(RegistrationType.Login, source)
        authNavigator.broadcast(payload)
    }

    fun onSubscribeToPremium() {
        val showSubscriptionPlans: () -> Unit = { updateState { copy(showSubscriptionPlans = true) } }
        // Signed-in users get the plan list and signed-out users get the sign-in prompt. Neither
        // flag is reset here.
        if (currentState().isLoggedIn) {
            showSubscriptionPlans()
            return
        }
        updateState { copy(showSignInPrompt = true) }
    }

    fun subscribe(productId: String) {
        // While a purchase is Loading, a second call returns at once, so a double tap starts only
        // one store purchase.
        if (currentState().purchase is Loading) {
            return
        }
        updateState { copy(purchase = Loading()) }
        val targetedFeature = currentState().targetedFeature
        val activeSubscription = currentState().activeSubscription
        // The targeted feature is matched to a PremiumFeature by key; a missing target or no match
        // gives the source all_features. For example, an active subscription with no targeted
        // feature logs click_renew with all_features.
        val feature = PremiumFeature.entries.firstOrNull { it.key == targetedFeature?.id }
        val eventSource = if (feature != null) analyticsTracker.eventSource(feature) else "all_features"
        val params = mapOf("event_source" to eventSource)
        val eventName = if (activeSubscription == null) "click_subscribe" else "click_renew"
        analyticsTracker.analytics.logger.logEvent(AnalyticsEvent(eventName, params))
        val revenueCatRepo = productRepository.billingRepository as RevenueCatRepo
        // The purchase reports results through the flow's producer scope. awaitClose keeps the
        // flow open until that channel closes or viewModelScope is cancelled. Each result is
        // recorded, followed by a customer-info refresh, and is then verified.
        callbackFlow {
            revenueCatRepo.purchase(productId, this)
            // The first catch turns errors from the purchase, refresh or verification into false,
            // so they end as Success(false), not Fail. The second catch only sees errors thrown
            // while writing that state. onCompletion clears pendingProductId however the flow
            // ends.
            awaitClose()
        }.onEach { revenueCatRepo.onPurchaseResult(it) }
            .onEach { revenueCatRepo.refreshCustomerInfo() }
            .map { it.isSuccessful }
            .map { productRepository.verifyPurchase(it) }
            .catch { emit(false) }
            .flowOn(productRepository.dispatcher)
            .onEach { updateState { copy(purchase = Success(it)) } }
            .catch { updateState { copy(purchase = Fail(it)) } }
            .onCompletion { updateState { copy(pendingProductId = null) } }
            .launchIn(viewModelScope)
    }

    internal fun loadPremiumFeatures() {
        // Each emission replaces features, action and type. On error only features is cleared, so
        // the last action and type remain.
        isLoadingFlow
            .invoke()
            .onEach {
                updateState { copy(features = it.features, action = it.action, type = it.type) }
            }.catch {
                updateState { copy(features = emptyList()) }
            }.launchIn(viewModelScope)
    }

    private fun autoSubscribeIfPending() {
        // This runs only after sign-in asked for it and while online. The flag is cleared first,
        // so later network emissions cannot subscribe again. Trace: a signed-out user presses
        // subscribe on plan p, startPurchase stores p and shows the sign-in prompt,
        // onSignInClicked sets retryOnReconnect, and the next online emission calls subscribe(p),
        // unless the user is subscribed by then.
        if (currentState().retryOnReconnect && !currentState().isOffline) {
            setState(false) { copy(retryOnReconnect = false) }
            if (!currentState().isSubscribed) {
                val productId = currentState().pendingProductId
                if (productId != null) {
                    subscribe(productId)
                }
            }
        }
    }

    // The all-features sheet (AllFeaturesFragment): its events, plan list and purchase.

    val analyticsHandeler: PremiumAnalyticsHandler by lazy { PremiumAnalyticsHandler(analyticsTracker) }

    /** Where the sheet's plan reloads deliver their results: this view model's scope. */
    val backgroundContext: CoroutineContext get() = viewModelScope.coroutineContext

    /** The plans of the sheet's plan list. */
    val productDetails: List<PlanProduct> get() = currentState().subscriptionProductsInfo?.products.orEmpty()

    /** Whether the sheet tells a former trial user that the trial is over (a cancelled plan). */
    val showTrialEndedMessageTimer: Boolean get() = currentState().subscriptionStatus == SubscriptionStatus.CANCELLED

    // The state as Compose state: every state change is written here, so a composable that reads
    // wasOnTrial.value recomposes on each change (and reads currentState() again).
    private val composeState = mutableStateOf(currentState())

    init {
        // This init follows the composeState declaration, which must already be initialized when
        // this runs.
        state.onEach { composeState.value = it }.launchIn(viewModelScope)
    }

    /** A signed-in user without a plan who can no longer start a free trial: the trial was used. */
    val wasOnTrial: State<Boolean> = object : State<Boolean> {
        // value reads composeState rather than currentState(), so a composable reading it is
        // tracked for changes. For example, signed in, not subscribed and not eligible for a free
        // trial gives true.
        override val value: Boolean
            get() = composeState.value.let { it.isLoggedIn && !it.isSubscribed && !it.isUserEligibleToFreeTrial }
    }

    init {
        // The sheet's plan list, loaded once when the view model is made (AllFeaturesFragment
        // reloads it after an already-subscribed error, the same way).
        setEvent(PremiumSubscriptionContract.Event.ShowLoading)
        // ShowLoading marks the list as loading and clears any earlier payment error. Success goes
        // to onSubscriptionsLoaded and any fetch error to onSubscriptionsFailed; both clear
        // isLoadingPlans.
        flow { emit(subscriptionRepository.fetchSubscriptions()) }
            .flowOn(subscriptionRepository.dispatcher)
            .onEach { onSubscriptionsLoaded(it) }
            .catch { onSubscriptionsFailed(it) }
            .launchIn(viewModelScope)
    }

    fun setEvent(event: PremiumSubscriptionContract.Event) {
        when (event) {
            is PremiumSubscriptionContract.Event.UpdateHighlightedFeatureId -> updateState {
                // The feature is looked up among the features already loaded. An unknown id, or
                // one sent before loadPremiumFeatures delivers, keeps the id but sets
                // targetedFeature to null.
                copy(targetedFeatureId = event.id, targetedFeature = features.firstOrNull { it.id == event.id })
            }
            PremiumSubscriptionContract.Event.ShowLoading -> updateState { copy(isLoadingPlans = true, paymentError = null) }
        }
    }

    /** The reloaded plans; the first plan is selected when none is. */
    fun onSubscriptionsLoaded(info: SubscriptionProductsInfo) {
        // An existing selection survives a reload even when the new list lacks that id. With no
        // selection the first plan's id is used, or null for an empty list.
        updateState {
            copy(
                subscriptionProductsInfo = info,
                selectedSubscriptionProductId = selectedSubscriptionProductId ?: info.products.firstOrNull()?.id,
                isLoadingPlans = false,
                paymentError = null,
            )
        }
    }

    fun onSubscriptionsFailed(error: Throwable) {
        AppLogger.e(tag, "onSubscriptionsFailed: ${error.message}")
        // The message may be null, and the plan list keeps its earlier contents.
        updateState { copy(isLoadingPlans = false, paymentError = PaymentError(error.message)) }
    }

    fun popupSelectedSubscription(subscription: PlanProduct) {
        updateState { copy(selectedSubscriptionProductId = subscription.id) }
    }

    /** Subscribe pressed: signed-out users get the sign-in prompt, others buy the selected plan (or the sheet's [planId]). */
    fun startPurchase(planId: String? = null) {
        // The id comes from planId, else the selected plan, else the first plan. For example, with
        // no planId, no selection and plans [a, b], plan a is bought. With no plans the id is
        // null.
        val productId = planId ?: currentState().selectedSubscriptionProductId ?: productDetails.firstOrNull()?.id
        if (!currentState().isLoggedIn) {
            // A signed-out user's choice is stored, even when null, so autoSubscribeIfPending can
            // buy it after sign-in. The sign-in prompt follows.
            updateState { copy(pendingProductId = productId) }
            onSubscribeToPremium()
            return
        }
        // A signed-in user with no plan to buy gets no purchase.
        if (productId != null) {
            subscribe(productId)
        }
    }

    companion object {
        /** autoSubscribeIfPending in the static form (view model first) that its Java refresh lambdas call. */
        @JvmStatic
        fun autoSubscribeIfPending(viewModel: PremiumSubscriptionViewModel) = viewModel.autoSubscribeIfPending()
    }
}
