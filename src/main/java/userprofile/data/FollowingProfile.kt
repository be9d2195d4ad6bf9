package userprofile.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import timeline.model.TimelineFeedItemResponse

/**
 * A user's profile as the user timeline endpoints send it (also each entry of the follow-requests
 * list). Only the profile endpoints fill timeline and is_private; elsewhere they keep their defaults.
 */
@Serializable
data class FollowingProfile(
    @SerialName("user_id") val id: String,
    val name: String? = null,
    @SerialName("translated_name") val translatedName: String? = null,
    @SerialName("avatar_url") val imageUrl: String? = null,
    val username: String? = null,
    @SerialName("is_verified") val isVerified: Boolean = false,
    @SerialName("is_public") val isPublic: Boolean = true,
    @SerialName("is_followed") val isFollowed: Boolean = false,
    @SerialName("followers") val followerCount: Int = 0,
    @SerialName("following") val followingCount: Int = 0,
    val timeline: List<TimelineFeedItemResponse> = emptyList(),
    @SerialName("is_private") val isPrivate: Boolean = false,
)
