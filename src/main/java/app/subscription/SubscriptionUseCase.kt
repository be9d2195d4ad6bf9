package app.subscription

import app.billing.BillingClientWrapper
import app.home.request.CustomerSubscription

/**
 * The user's store subscription as screens read it, over the billing client. [kind] is the variant
 * number DI passes (every variant reads the same).
 */
class SubscriptionUseCase(
    private val billingClient: BillingClientWrapper,
    val kind: Int = 0,
) {
    /** The subscription now; [force] reloads it from the store. */
    suspend fun current(force: Boolean = false): CustomerSubscription = billingClient.fetchCustomerInfo(force)

    /** Whether the offering has a free trial for this user. */
    suspend fun hasFreeTrial(offeringId: String): Boolean = billingClient.hasFreeTrialOffer(offeringId)
}
