/*
 * Holds subscription state decoded from JSON, nested under the profile's subscription key.
 */
package user.profile.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The source and end_at keys fill paymentMethod and renewalDate; the four properties without
 * defaults must appear in the JSON.
 */
@Serializable
data class SubscriptionFeaturesResponse(
    @SerialName("source") val paymentMethod: String? = null,
    @SerialName("end_at") val renewalDate: String? = null,
    val status: String? = null,
    val addons: List<PremiumFeatureTypeResponse>,
    val hasLatestSubscription: Boolean = false,
    @SerialName("subscription_id") val subscriptionId: String?,
    val platform: String?,

    @SerialName("eligible_to_upgrade") val eligibleToUpgrade: Boolean?,
)
