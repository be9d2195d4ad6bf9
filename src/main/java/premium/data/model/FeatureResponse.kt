package premium.data.model

import app.collector.CustomizedResourceSerializer
import app.home.request.AvailabilityState
import com.telberia.podcast.modules.core.domain.CustomizedResource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One premium feature as the subscriptions endpoints send it (a plan's features and add-ons, the plus
 * screen's list); SubscriptionRepository drops the ones without a title and maps the rest to PremiumFeature.
 */
@Serializable
data class FeatureResponse(
    val id: String,
    val type: AvailabilityState = AvailabilityState.OTHER,
    val title: String? = null,
    val subtitle: String = "",
    @SerialName("icon_url")
    @Serializable(CustomizedResourceSerializer::class)
    val iconUrl: CustomizedResource,
    @SerialName("highlight_title")
    val highlightTitle: String = "",
    @SerialName("highlight_image_url")
    @Serializable(CustomizedResourceSerializer::class)
    val highlightImageUrl: CustomizedResource,
    @SerialName("carousel_title")
    val carouselTitle: String = "",
    @SerialName("carousel_image_url")
    val carouselImageUrl: String = "",
    @SerialName("coming_soon")
    val comingSoon: Boolean = false,
)
