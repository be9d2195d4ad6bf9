package notifications

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The user who followed, in a "new_user_follow" notification. */
@Serializable
data class FollowerResponse(
    @SerialName("user_id")
    val id: String,
    @SerialName("name")
    val name: String,
    @SerialName("avatar_url")
    val imgUrl: String? = null,
    @SerialName("is_followed")
    val isFollowed: Boolean = false,
)

/** NotificationResponseItemSerializer's name for the follower's serializer. */
val FollowerResponseSerializer: KSerializer<FollowerResponse> = FollowerResponse.serializer()
