/*
 * Serializable user entry that serves as a HomeItemResponse, read from camelCase keys.
 */
package home.data.model

import kotlinx.serialization.Serializable

/**
 * isSubscribed is non-null without a default, so the input must supply it.
 */
@Serializable
data class UserSectionResponse(
    val id: String,
    val name: String,
    val userHandle: String?,
    val image: String?,
    val description: String?,
    val isVerifiedFigure: Boolean?,
    val isSubscribed: Boolean,
) : HomeItemResponse
