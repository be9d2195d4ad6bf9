/*
 * Serializable bundle of an id, titles, pay button text and ordered feature list.
 */
package app.premium.model

import kotlinx.serialization.Serializable

@Serializable
data class PremiumFeaturesInfo(
    val id: String,
    val title: String,
    val payButtonTitle: String,
    val features: List<PremiumFeature>,
)
