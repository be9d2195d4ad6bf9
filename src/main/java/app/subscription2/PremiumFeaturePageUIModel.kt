/*
 * Immutable pair of image URL and description text for one premium feature page.
 */
package app.subscription2

data class PremiumFeaturePageUIModel(
    val imgUrl: String,
    val featureDescription: String,
)
