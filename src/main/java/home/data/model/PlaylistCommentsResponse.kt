package home.data.model

import kotlinx.serialization.Serializable
import timeline.model.MentionedItemsResponse
import user.UserResponse

/**
 * Missing reaction fields decode as 0 and false, but an explicit null still decodes as null.
 */
@Serializable
data class PlaylistCommentsResponse(
    val eventId: Long,
    val author: UserResponse,
    val date: String,
    val content: String,
    val reactionsCount: Int? = 0,
    val hasMyReaction: Boolean? = false,
    val mentions: MentionedItemsResponse?,
    val isAddedFromTimeline: Boolean?,
)
