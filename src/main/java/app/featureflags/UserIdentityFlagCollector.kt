/*
 * Reads the cached user profile and passes it to the startup initializer's ContentRegistry as a
 * FeatureFlagUserIdentity. The initializer's source and dependency are cast, so any other types
 * there throw ClassCastException. A missing handle becomes an empty userName, and userIsSubscribed
 * is true only for a PremiumPlan.
 */
package app.featureflags

import app.device.UserProfileRepository
import app.home.request.PremiumPlan
import app.startup.StartupInitializer

class UserIdentityFlagCollector(
    private val identityProvider: StartupInitializer,
) {
    suspend fun collect() {
        // With no cached profile the call returns quietly and nothing reaches the registry.
        val cachedProfile = (identityProvider.source as UserProfileRepository).loadCachedProfile() ?: return
        (identityProvider.dependency as ContentRegistry).unregister(
            FeatureFlagUserIdentity(
                id = cachedProfile.id,
                name = cachedProfile.name,
                email = cachedProfile.email,
                userIsSubscribed = cachedProfile.subscriptionInfo is PremiumPlan,
                userName = cachedProfile.userHandle ?: "",
                isGuestUser = cachedProfile.isGuestUser
            )
        )
    }
}
