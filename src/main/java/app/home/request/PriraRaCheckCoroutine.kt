/*
 * Decides whether a content feature is available to the current user, based on a feature flag and
 * the current subscription status.
 */
package app.home.request

import app.actions.ContentActions
import app.featureflags.Feature
import app.subscription.SubscriptionRepository
import featureflags.GrowthBookFeatureService

internal suspend fun priraRaCheckCoroutine(
  actions: ContentActions,
  availability: AvailabilityState,
) = actions.repository.run {
  // Music removal is available to everyone unless it is gated behind premium
  if (availability == AvailabilityState.MUSIC_REMOVAL &&
    GrowthBookFeatureService.instance?.isEnabled(Feature.IsRemoveMusicPremium) != true
  ) {
    true
  } else {
    // Free plans and unknown statuses deny access. An unsynced premium plan allows everything, and
    // a synced one allows only the features in its list.
    when (val status = SubscriptionRepository.currentStatus) {
      is FreePlan -> false
      is PremiumPlan -> when {
        status.isSynced -> status.features.contains(availability)
        else -> true
      }
      else -> false
    }
  }
}
