package app.subscription

import app.home.request.FreePlan
import app.json.UserProfile

suspend fun SubscriptionRepository.fetchSubscriptionStatus(
	result: Result<UserProfile>
) {
	// Use the fetched profile's subscription if there is one
	result.getOrNull()?.subscriptionInfo?.let {
		setSubscriptionStatus(it)
		return
	}
	// Otherwise get profile from cache
	val profile = userProfileRepository.loadCachedProfile()

	// Reached on a failed fetch or missing subscriptionInfo; cached info wins, FreePlan otherwise.
	setSubscriptionStatus(
		profile?.subscriptionInfo ?: FreePlan()
	)
}
