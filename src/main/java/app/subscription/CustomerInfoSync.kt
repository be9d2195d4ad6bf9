package app.subscription

import com.revenuecat.purchases.CustomerInfo

/**
 * A null customerInfo compares as null, so conversion runs with null whenever the cached id isn't.
 */
internal suspend fun RevenueCatRepository.syncCustomerInfo(
	pair: Pair<*, CustomerInfo?>
) {
	// 1. Get customerInfo object
	val customerInfo = pair.second

	// 2. Load the cached profile
	val profile = userProfileRepository.loadCachedProfile()

	// 3. Check if they are different
	if (profile?.id != customerInfo?.originalAppUserId)
	// 4. Convert anonymous subscriber
		convertAnonymousUser(customerInfo)
}
