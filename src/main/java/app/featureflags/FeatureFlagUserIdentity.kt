/*
 * Immutable set of profile fields that UserIdentityFlagCollector builds and hands to a
 * ContentRegistry.
 */
package app.featureflags

data class FeatureFlagUserIdentity(
    val id: String,
    val name: String,
    val email: String,
    val userIsSubscribed: Boolean,
    val userName: String?,
    val isGuestUser: Boolean
)
