/*
 * Paid subscription plan serialized as a SubscriptionBase subtype under a fixed serial name; as a
 * data class, its equality covers every field, including provider, status and sync flag.
 */
package app.home.request

import app.premium.model.PaymentProvider
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.telberia.podcast.modules.premium.domain.SubscriptionPlan.PremiumPlan")
data class PremiumPlan(
    val features: List<AvailabilityState>,
    val paymentMethod: PaymentProvider,
    val validateTillDate: String,
    val status: SubscriptionStatus,
    val subscriptionId: String?,
    val platform: PaymentMethodType?,
    val eligibleToUpgrade: Boolean,
    val isSynced: Boolean,
) : SubscriptionBase()
