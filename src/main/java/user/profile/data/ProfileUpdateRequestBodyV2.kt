/*
 * Serializable partial profile update; Kotlin names map to different JSON keys, such as handle to
 * username.
 */
package user.profile.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so callers set only what they change.
 */
@Serializable
data class ProfileUpdateRequestBodyV2(
    @SerialName("first_name") val name: String? = null,
    @SerialName("username") val handle: String? = null,
    @SerialName("last_name") val lastName: String? = null,
    @SerialName("is_public") val isPublic: Boolean? = null,
    @SerialName("is_faves_public") val isFavesPublic: Boolean?=null,
    @SerialName("separate_vocals") val separateMusic: Boolean? = null,)
