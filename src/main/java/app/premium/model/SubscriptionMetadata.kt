/*
 * Serializable wrapper that decodes the product list as one object.
 */
package app.premium.model

import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionMetadata(
    val products: List<ProductMetadata>,
)
