package premium.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The plus screen's content (GET subscriptions/plus): its title, the pay button's label and the features it lists. */
@Serializable
data class PlusSubscriptionsResponse(
    val id: String,
    val title: String,
    @SerialName("pay_button_title")
    val payButtonTitle: String,
    val features: List<FeatureResponse>,
)
