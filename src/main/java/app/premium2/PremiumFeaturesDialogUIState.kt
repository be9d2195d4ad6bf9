/*
 * Holds the immutable state of the premium features dialog and subscription screens. Reducers in
 * this package, such as SymbolRelations, StateUpdateLambda and SubscriptionEventHandler, replace
 * it as a whole through copy. Nullable UiEvent fields carry one-shot signals, and a reducer clears
 * some of them by setting them back to null. The ScreenComposables fields action and billingAction
 * hold progress markers such as Idle or Done.
 */
package app.premium2

import app.home.request.PaymentMethodType
import app.home.request.SubscriptionPrice
import app.home.request.SubscriptionStatus
import app.premium.model.PaymentProvider
import app.premium.model.PremiumFeature
import app.premium.model.SubscriptionProductsInfo
import app.ui.compose3.ScreenComposables
import app.events.UiEvent
import app.async.Async
import app.async.Uninitialized
import app.home.request.CustomerSubscription
import app.store.SubscriptionPlatform
import app.subscription.SubscriptionProduct

/**
 * Every parameter before isOffline has no default and must be passed when the state is first
 * built. The later ones default to false, null or Uninitialized, so callers may omit them.
 * SymbolRelations index 0 sets targetedFeatureId and targetedFeature together. paymentProvider is
 * a computed alias that returns paymentMethod. It is not a stored field, so copy cannot set it
 * apart from paymentMethod.
 */
data class PremiumFeaturesDialogUIState(
	val action: ScreenComposables?,
	val billingAction: ScreenComposables?,
	val features: List<PremiumFeature>,
	val brandFeatures: List<PremiumFeature>,

	val price: SubscriptionPrice?,
	val priceLabelFallback: String?,
	val onShowPremiumFeaturesDetailsDialog: UiEvent<*>?,
	val onShowSubscriptionSuccessDialog: UiEvent<*>?,
	val openManageSubscription: UiEvent<*>?,
	val paymentMethod: PaymentProvider?,
	val platform: PaymentMethodType?,

	val isSubscribed: Boolean,
	val subscriptionStatus: SubscriptionStatus?,
	val subscriptionValidityDate: String?,
	val targetedFeatureId: String?,
	val targetedFeature: PremiumFeature?,
	val isGuestUser: Boolean,
	val isLegacySubscriber: Boolean,
	val eligibleToUpgrade: Boolean,
	val shouldStartSubscriptionUponRegistration: Boolean,
	val isUserEligibleToFreeTrial: Boolean,

	val priceList: List<SubscriptionPrice>?,
	val isUnifiedSubscriptionEnabled: Boolean,
	val selectedSubscriptionProductId: String?,
	val subscriptionProductsInfo: SubscriptionProductsInfo?,
	val preRegistrationSubscriptionProductId: String?,
	val isInternetConnected: Boolean,
	val onShowNetworkError: UiEvent<*>?,

	// Read by PremiumSubscriptionViewModel and its screens.
	val isOffline: Boolean = false,
	val premiumFeatures: Async<Any?> = Uninitialized,
	val isLoggedIn: Boolean = false,
	val subscriptionPrice: Result<SubscriptionProduct>? = null,
	val subscriptionPlatform: SubscriptionPlatform? = null,
	val externalUrl: String? = null,
	val retryOnReconnect: Boolean = false,
	val showSubscriptionPlans: Boolean = false,
	val showSignInPrompt: Boolean = false,
	val purchase: Async<Boolean> = Uninitialized,
	val activeSubscription: CustomerSubscription? = null,
	val pendingProductId: String? = null,
	val type: Any? = null,
	// Read by the all-features sheet (AllFeaturesFragment / FeatureListScreen).
	val paymentError: PaymentError? = null,
	val isLoadingPlans: Boolean = false,
	// Set by app.timeline2.IntStateUpdate / MixedStateUpdate.
	val allowMultiUsersDialogEvent: UiEvent<*>? = null,
	val eventConsumed: UiEvent<*>? = null,
	val modifier: ScreenComposables? = null,
	val isLoading: Boolean = false,
	val errorMessage: app.ui3.ResourceText? = null,
) {
	/** The store the plan is paid through. */
	val paymentProvider: PaymentProvider? get() = paymentMethod
}
