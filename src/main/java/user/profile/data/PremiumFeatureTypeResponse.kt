/*
 * Serializable response pairing a premium feature type with whether it is allowed.
 */
package user.profile.data

import kotlinx.serialization.Serializable

@Serializable
data class PremiumFeatureTypeResponse(
    val allow: Boolean, val type: String
)
