/*
 * Models the user profile JSON: identity, social counts, flags and an optional nested
 * subscription.
 */
package user.profile.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName maps snake_case keys to these names; under default Json settings isSubscribed,
 * podcasts and treeCount have no default, so their keys must be present, and treeCount, being
 * non-null, also rejects null. A missing isVerified or separateVocals decodes as false.
 */
@Serializable
data class UserProfileResponse(
    val id: String? = null,
    val name: String? = null,
    @SerialName("last_name") val lastName: String? = null,
    val username: String? = null,
    @SerialName("translated_name") val translatedName: String? = null,
    @SerialName("avatar_url") val avatarUrl: String? = null,
    @SerialName("is_public") val isPublic: Boolean? = null,
    val followers: Int? = null,
    val following: Int? = null,
    @SerialName("is_verified") val isVerified: Boolean? = false,
    @SerialName("separate_vocals") val separateVocals:Boolean? = false,
    @SerialName("is_subscribed") val isSubscribed:Boolean?,
    val subscription: SubscriptionFeaturesResponse? = null,
    val email: String? = null,
    val podcasts: List<Podcast>?,
    @SerialName("tree_count") val treeCount: Int,
    @SerialName("phone_number") val phoneNumber: String? = null
)
