/*
 * Serializable description of one subscription offering, whose lookups find a product by id and
 * return its features, its add-ons or one named feature.
 */
package app.premium.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.telberia.podcast.modules.premium.domain.model.SubscriptionProductsInfo")
data class SubscriptionProductsInfo(
    val offeringId: String,
    val title: String,
    val products: List<SubscriptionProduct>,
    val metadata: SubscriptionMetadata
) {
    fun findFeature(productId: String, featureId: String): PremiumFeature? {
        // Returns null when either the product id or the feature id has no match; with duplicate
        // ids, the first match wins.
        return products.firstOrNull { it.id == productId }?.features?.firstOrNull { it.id == featureId }
    }

    fun getFeatures(productId: String): List<PremiumFeature>? {
        return products.firstOrNull { it.id == productId }?.features
    }

    fun getAddons(productId: String): List<PremiumFeature>? {
        // Add-ons come from telberiaFeatures, not from features.
        return products.firstOrNull { it.id == productId }?.telberiaFeatures
    }
}
