/*
 * A decoded user timeline page: an optional next cursor, public and followed flags, and its
 * events. A custom serializer encodes and decodes it.
 */
package user.timeline

import followmodel.TimelineFeedNoAuthorResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = UserTimelineFeedsResponseSerializer::class)
data class UserTimelineFeedsResponse(
    val cursor: Long? = null,
    @SerialName("is_public")
    val isPublic: Boolean,
    @SerialName("is_followed")
    val isFollowed: Boolean,
    val events: List<TimelineFeedNoAuthorResponse>
)
