package app.premium.model

import kotlinx.serialization.Serializable

/**
 * features is required when decoding, while telberiaFeatures may be null.
 */
@Serializable
data class SubscriptionProduct(
    val id: String,
    val isSubscribed: Boolean,
    val features: List<PremiumFeature>,
    val telberiaFeatures: List<PremiumFeature>?
)
