/*
 * Serializable price of one product for a plan period, keeping a display string with currency code
 * beside the numeric price.
 */
package app.home.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.telberia.podcast.modules.premium.domain.SubscriptionPrice")
data class SubscriptionPrice(
    val productId: String,
    val formattedPrice: String,
    val currencyCode: String,
    val period: PlanPeriod,
    val price: Double
)
