/*
 * Forces RevenueCat to log in as the current user profile's id and refreshes customer info. It
 * throws unless the refreshed original app user id then equals that profile id. The success path
 * still records a non-fatal exception carrying the mismatch message.
 */
package app.subscription

import com.revenuecat.purchases.CustomerInfo
import app.json.UserProfile

internal suspend fun RevenueCatRepository.convertAnonymousUser(customerInfo: CustomerInfo?) {
    crashReporter.log(
        "RevenueCatRepo",
        "RevenueCat customer ID does not match current user profile ID - forcing user re-sync"
    )
    val currentUserProfile: UserProfile = userProfileRepository.getUserProfile()
    crashReporter.log(
        "RevenueCatRepo",
        "Converting anonymous user: ${customerInfo?.originalAppUserId} to authenticated user: ${currentUserProfile.id}"
    )
    syncLogIn(currentUserProfile.id)
    fetchCustomerInfo(true)
    val updatedCustomerInfo = this.customerInfo
    // Reads the repository's customerInfo after the fetch; a null value also fails this check.
    if (updatedCustomerInfo?.originalAppUserId != currentUserProfile.id) {
        throw Exception("Anonymous user conversion failed")
    }
    crashReporter.log("RevenueCatRepo", "Successfully converted anonymous user to authenticated")
    crashReporter.recordException(Throwable("RevenueCat customer ID does not match current user profile ID - forcing user re-sync"))
}
