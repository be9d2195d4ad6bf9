package app.subscription

import app.home.request.FreePlan
import app.json.UserProfile

suspend fun SubscriptionRepository.refreshSubscriptionStatus() {
	// Load Profile, ignoring any failure
	val userProfile = runCatching { userProfileRepository.loadCachedProfile() }.getOrNull()

	// If loading throws, the status stays unchanged rather than falling back to FreePlan.
	if (userProfile is UserProfile) {
		// Update the status
		setSubscriptionStatus(
			userProfile.subscriptionInfo ?: FreePlan()
		)
	}
}
