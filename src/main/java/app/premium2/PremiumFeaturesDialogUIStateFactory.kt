package app.premium2

/** The dialog's first state: nothing loaded yet, only the unified-subscription flag read at start. */
fun PremiumFeaturesDialogUIState(isUnifiedSubscriptionEnabled: Boolean): PremiumFeaturesDialogUIState =
    PremiumFeaturesDialogUIState(
        action = null,
        billingAction = null,
        features = emptyList(),
        brandFeatures = emptyList(),
        price = null,
        priceLabelFallback = null,
        onShowPremiumFeaturesDetailsDialog = null,
        onShowSubscriptionSuccessDialog = null,
        openManageSubscription = null,
        paymentMethod = null,
        platform = null,
        isSubscribed = false,
        subscriptionStatus = null,
        subscriptionValidityDate = null,
        targetedFeatureId = null,
        targetedFeature = null,
        isGuestUser = false,
        isLegacySubscriber = false,
        eligibleToUpgrade = false,
        shouldStartSubscriptionUponRegistration = false,
        isUserEligibleToFreeTrial = false,
        priceList = null,
        isUnifiedSubscriptionEnabled = isUnifiedSubscriptionEnabled,
        selectedSubscriptionProductId = null,
        subscriptionProductsInfo = null,
        preRegistrationSubscriptionProductId = null,
        isInternetConnected = true,
        onShowNetworkError = null,
    )
