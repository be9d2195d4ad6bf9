/*
 * Top-level decoded response: an offering ID, a title, products with their features, and separate
 * metadata whose products carry their own iOS and Android IDs.
 */
package premium.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionProductsResponse(
    @SerialName("rc_offering_id") val offeringId: String,
    val title: String,
    val products: List<SubscriptionProductData>,
    val metadata: SubscriptionMetadataResponse
)
