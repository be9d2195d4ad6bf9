/*
 * Wraps the list of product metadata found under the JSON products key.
 */
package premium.data.model

import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionMetadataResponse(
    val products: List<ProductMetadataResponse>,
)
