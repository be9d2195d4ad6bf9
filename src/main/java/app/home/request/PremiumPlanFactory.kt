package app.home.request

import app.premium.model.PaymentProvider

/**
 * PremiumPlan built with the billing flow's names: the payment provider, the renewal date shown to the user,
 * the payment method type, whether the plan was synced from the server, and whether the user may upgrade.
 */
fun PremiumPlan(
    features: Iterable<AvailabilityState>,
    paymentProvider: PaymentProvider,
    renewalDate: String,
    status: SubscriptionStatus,
    subscriptionId: String?,
    paymentMethodType: PaymentMethodType?,
    isPremiumSyncedFromServer: Boolean,
    eligibleToUpgrade: Boolean,
): PremiumPlan = PremiumPlan(
    features = features.toList(),
    paymentMethod = paymentProvider,
    validateTillDate = renewalDate,
    status = status,
    subscriptionId = subscriptionId,
    platform = paymentMethodType,
    eligibleToUpgrade = eligibleToUpgrade,
    isSynced = isPremiumSyncedFromServer,
)
