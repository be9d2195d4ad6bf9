package app.device.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Body of the profile update (PUT profile): only the fields being changed are set; the others
 * stay null and are left out.
 */
@Serializable
data class ProfileRequest(
    val name: String? = null,
    val email: String? = null,
    @SerialName("receive_marketing_sms") val receiveMarketingSms: Boolean? = null,
    val username: String? = null,
    @SerialName("last_name") val lastName: String? = null,
    @SerialName("is_public") val isPublic: Boolean? = null,
)
