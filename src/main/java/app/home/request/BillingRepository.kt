package app.home.request

import kotlinx.coroutines.flow.Flow

/**
 * The store billing backend (RevenueCat). RevenueCatRepository implements it; sign-in, the
 * subscription plan repository and the billing flow use cases hold it under this type.
 */
interface BillingRepository {
    /** The customer's subscription, first the current one and then every update from the store. */
    fun observeCustomerInfo(onCustomerInfoUpdated: suspend (CustomerSubscription?) -> Unit): Flow<CustomerSubscription?>

    /** The customer's subscription; force reloads it from the store instead of the cache. */
    suspend fun returnCustomerInfo(force: Boolean): CustomerSubscription

    /** Same as returnCustomerInfo, under the name the plan repository and billing flow call. */
    suspend fun fetchCustomerInfo(force: Boolean): CustomerSubscription = returnCustomerInfo(force)

    /** Whether the offering has a subscription option with a free phase. */
    suspend fun hasFreeTrialOffer(packageId: String): Boolean

    /** Configures the store SDK for the cached user. */
    suspend fun initialize()

    /** Logs the cached user in at the store (after each sign-in). */
    suspend fun logInUser()
}
