/*
 * Decodes display metadata for one product: iOS and Android product IDs, texts, an optional
 * discount and button texts.
 */
package premium.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ProductMetadataResponse(
    val iOSProductId: String,
    val androidProductId: String,
    val title: TextResponse,
    val description: TextResponse,
    val discount: TextResponse?,
    val button: ButtonResponse,
)
