package app.featureflags

import app.home.request.PremiumPlan
import app.json.UserProfile

/** The feature-flag service (GrowthBook), as the startup initializer names it. */
typealias FeatureFlagsManager = ContentRegistry

/**
 * Identifies the signed-in user to the feature-flag service (its targeting attributes), as
 * UserIdentityFlagCollector does; with no stored profile nobody is identified.
 */
fun ContentRegistry.identifyUser(profile: UserProfile?) {
    if (profile == null) return
    unregister(
        FeatureFlagUserIdentity(
            id = profile.id,
            name = profile.name,
            email = profile.email,
            userIsSubscribed = profile.subscriptionInfo is PremiumPlan,
            userName = profile.userHandle ?: "",
            isGuestUser = profile.isGuestUser,
        )
    )
}
