package app.subscription

import app.home.request.RequestResult
import app.home.request.SuccessResult

/**
 * Saves the purchase token of a successful result to dataStore
 * ---------------------------------------------------------------------------------
 */

suspend fun RevenueCatRepository.saveAppUserId(
	pair: Pair<RequestResult, *>
) {
	// Get the Result
	(pair.first as? SuccessResult)
		// Get the Acknowledgement
		?.acknowledgement
		// Save the purchaseToken
		?.purchaseToken?.let {
			// Nothing is saved unless the first value is a SuccessResult with a non-null
			// acknowledgement and purchaseToken.
			dataStore.savePurchaseToken(
				purchaseToken = it
			)
		}
}
