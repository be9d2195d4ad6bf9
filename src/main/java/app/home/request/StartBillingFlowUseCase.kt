/*
 * Copies a RevenueCat purchase into the user profile. It force-fetches the customer info and
 * builds a PremiumPlan from the expiry date and the active product's features. It saves that plan,
 * awaits the profile, and then refetches either the plans or the subscription. A single feature
 * flag chooses which source is read and which is refetched. Any exception, including a failed cast
 * of the billing repository, becomes a failed Result. A missing expiry date ends in success
 * without changing anything.
 */
package app.home.request

import app.device.UserProfileRepository
import app.feature.DateExtensions
import app.featureflags.FeatureFlag
import app.featureflags.FeatureFlagsProvider
import app.main.AppLogger
import app.premium.model.PaymentProvider
import app.subscription.RevenueCatRepository
import app.subscription.SubscriptionRepository

internal class StartBillingFlowUseCase(
    private val repository: BillingRepository,
    private val subscriptionPlanRepository: SubscriptionRepository,
    private val userProfileRepository: UserProfileRepository,
    private val featureFlags: FeatureFlagsProvider,
) {
    suspend fun startBillingFlow(): Result<Unit> {
        return runCatching {
            val customerInfo: CustomerSubscription =
                (repository as RevenueCatRepository).fetchCustomerInfo(force = true)
            val expirationDate = customerInfo.expirationDate
                ?: return@runCatching

            val formatted = DateExtensions.formatRelativeOrDate("dd MMM", expirationDate)
            // The flag is read once, so the feature lookup and the final refetch always take the
            // same branch.
            val isUnifiedSubscriptionEnabled =
                featureFlags.isEnabled(FeatureFlag.IsUnifiedSubscriptionEnabled)

            val features = if (isUnifiedSubscriptionEnabled) {
                val result = subscriptionPlanRepository.getSubscriptionPlans()
                // If no product id equals the active product id, the features list ends up empty.
                result.products.find {
                    it.id == customerInfo.activeSubscriptionProductId
                }?.features?.map { it.type } ?: emptyList()
            } else {
                val subscription = subscriptionPlanRepository.getSubscription()
                subscription.features.map { it.type }
            }

            userProfileRepository.updateProfileWith(
                PremiumPlan(
                    features = features,
                    paymentProvider = PaymentProvider.GOOGLE_PAY,
                    renewalDate = formatted,
                    status = SubscriptionStatus.ACTIVE,
                    subscriptionId = customerInfo.activeSubscriptionProductId,
                    paymentMethodType = PaymentMethodType.Radio,
                    isPremiumSyncedFromServer = true,
                    false,
                ),
            )
            subscriptionPlanRepository.awaitUserProfile()
            if (isUnifiedSubscriptionEnabled) {
                subscriptionPlanRepository.fetchPlans()
            } else {
                subscriptionPlanRepository.fetchSubscription()
            }
            // This line runs only after every earlier step has succeeded, because a thrown
            // exception skips the log.
            AppLogger.debug("StartBillingFlow", "customerInfo: $customerInfo")
        }
    }
}
