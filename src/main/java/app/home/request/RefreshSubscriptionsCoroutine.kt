/*
 * Refreshes the profile, then awaits it in the subscription repository; the casts throw on any
 * other types.
 */
package app.home.request

import app.chat.TimelineFlowProvider

internal suspend fun refreshSubscriptionsCoroutine(dependencies: TimelineFlowProvider) {
    (dependencies.extra as app.device.UserProfileRepository).refreshProfile(false)
    (dependencies.source as app.subscription.SubscriptionRepository).awaitUserProfile()
}
