/*
 * Holds the active product id, expiry date and plan features, which default to empty.
 */
package app.home.request

import java.util.Date

data class CustomerSubscription(
    val activeSubscriptionProductId: String?,
    val expirationDate: Date?,
    val features: List<PlanFeatureType> = emptyList(),
)
