/*
 * Decodes one product's store IDs and feature lists, mapping the rc_-prefixed keys onto plainer
 * property names.
 */
package premium.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Unlike features, brandFeatures is nullable, so its JSON value may be null.
 */
@Serializable
data class SubscriptionProductData(
    @SerialName("rc_ios_product_id") val iOSProductId: String,
    @SerialName("rc_android_product_id") val androidProductId: String,
    val features: List<FeatureResponse>,
    @SerialName("telberia_features") val brandFeatures: List<FeatureResponse>?,
)
