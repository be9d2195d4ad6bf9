/*
 * Holds one button text per purchase state, decoded by kotlinx.serialization from snake_case JSON
 * keys mapped to camelCase properties.
 */
package premium.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only the free-trial text has a default, so only its JSON key may be left out.
 */
@Serializable
data class ButtonResponse(
    val guest: TextResponse,
    @SerialName("non_subscribed")
    val nonSubscribed: TextResponse,
    @SerialName("free_trial_non_subscribed")
    val freeTrialNonSubscribed: TextResponse? = null,
    val subscribed: TextResponse,
    @SerialName("current_package")
    val currentPackage: TextResponse,
)
