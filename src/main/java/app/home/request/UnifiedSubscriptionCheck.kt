/*
 * Refreshes subscription data through a SyncTask by reading the task's repository and analytics
 * objects as a subscription repository and a feature-flag provider. It calls exactly one fetch,
 * and only after the user profile is available.
 */
package app.home.request

import app.coroutines.SyncTask
import app.featureflags.FeatureFlag
import app.featureflags.FeatureFlagsProvider
import app.subscription.SubscriptionRepository

internal class UnifiedSubscriptionCheck(val manager: SyncTask) {

    // Waits for the user profile, then refreshes plans or the subscription depending on the feature flag.
    suspend fun run() {
        val repository = manager.repository as SubscriptionRepository
        repository.awaitUserProfile()

        // The analytics object must also be the flag provider; this cast throws ClassCastException
        // otherwise.
        val featureFlagsProvider = manager.analytics as FeatureFlagsProvider
        val isUnifiedSubscriptionEnabled =
            featureFlagsProvider.isEnabled(FeatureFlag.IsUnifiedSubscriptionEnabled)

        if (isUnifiedSubscriptionEnabled) {
            val repository = manager.repository as SubscriptionRepository
            repository.fetchPlans()
        } else {
            val repository2 = manager.repository as SubscriptionRepository
            repository2.fetchSubscription()
        }
    }
}
