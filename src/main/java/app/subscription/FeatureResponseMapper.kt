package app.subscription

import android.support.v4.media.session.e_2
import app.premium.model.PremiumFeature
import premium.data.model.FeatureResponse

/** e_2.f0 (R8-merged mapper): a feature of the subscriptions endpoints as the premium screens' model. */
fun e_2.f0(feature: FeatureResponse): PremiumFeature = PremiumFeature(
    id = feature.id,
    type = feature.type,
    title = feature.title.orEmpty(),
    subtitle = feature.subtitle,
    iconUrl = feature.iconUrl,
    highlightTitle = feature.highlightTitle,
    highlightImageUrl = feature.highlightImageUrl,
    carouselTitle = feature.carouselTitle,
    carouselImageUrl = feature.carouselImageUrl,
    comingSoon = feature.comingSoon,
)
