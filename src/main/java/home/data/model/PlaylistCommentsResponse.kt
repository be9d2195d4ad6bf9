/*
 * Describes one playlist comment decoded from JSON, mapping several snake_case keys onto
 * differently named properties.
 */
package home.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import timeline.model.MentionedItemsResponse
import user.UserResponse

/**
 * reactionsCount and hasMyReaction fall back to 0 and false when their keys are missing, while
 * mentions and isAddedFromTimeline have no defaults.
 */
@Serializable
data class PlaylistCommentsResponse(
    @SerialName("event_id")
    val eventId: Long,
    val author: UserResponse,
    val date: String,
    @SerialName("comment")
    val content: String,
    @SerialName("like_count")
    val reactionsCount: Int? = 0,
    @SerialName("is_liked")
    val hasMyReaction: Boolean? = false,
    val mentions: MentionedItemsResponse?,
    @SerialName("added_from_timeline")
    val isAddedFromTimeline: Boolean?,
)
