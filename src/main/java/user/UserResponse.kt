package user

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A user as the backend sends it inside comments, timeline events, playlists, followers lists and
 * user search results. The other first-commit imports of this class (users, app.users,
 * user.data.model, user.model, Ya) point here. Fields are those of MinimalUserUIModel, which it maps
 * to; only user_id is required.
 */
@Serializable
@SerialName("com.telberia.podcast.modules.user.data.model.UserResponse")
data class UserResponse(
    @SerialName("user_id") val id: String,
    val name: String? = null,
    @SerialName("translated_name") val translatedName: String? = null,
    @SerialName("avatar_url") val image: String? = null,
    val username: String? = null,
    @SerialName("is_verified") val hasVerifiedBadge: Boolean? = false,
    @SerialName("is_followed") val isFollowed: Boolean? = false,
    @SerialName("is_subscribed") val isSubscribed: Boolean? = false,
)
