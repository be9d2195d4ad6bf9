/*
 * Serializable data for one premium feature: text, availability type, images and a coming-soon
 * flag.
 */
package app.premium.model

import app.collector.CustomizedResourceSerializer
import app.home.request.AvailabilityState
import com.telberia.podcast.modules.core.domain.CustomizedResource
import kotlinx.serialization.Serializable

/**
 * Both CustomizedResource fields decode through CustomizedResourceSerializer, while
 * carouselImageUrl stays a plain String; no property has a default, so each is required when
 * decoding.
 */
@Serializable
data class PremiumFeature(
    val id: String,
    val type: AvailabilityState,
    val title: String,
    val subtitle: String,
    @Serializable(CustomizedResourceSerializer::class)
    val iconUrl: CustomizedResource,
    val highlightTitle: String,
    @Serializable(CustomizedResourceSerializer::class)
    val highlightImageUrl: CustomizedResource,
    val carouselTitle: String,
    val carouselImageUrl: String,
    val comingSoon: Boolean,
)
