/*
 * Immutable data for one premium feature card, with an icon resource and a coming-soon flag.
 */
package app.subscription2

import com.telberia.podcast.modules.core.domain.CustomizedResource

data class PremiumFeatureCardUIModel(
    val id: String,
    val title: String,
    val description: String,
    val icon: CustomizedResource,
    val isComingSoon: Boolean,
)
