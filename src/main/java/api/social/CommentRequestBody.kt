/*
 * Serializable comment payload: text is sent as content, and the timeline flag as
 * added_from_timeline.
 */
package api.social

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CommentRequestBody(
    val id: String,
    @SerialName("content") val text: String,
    @SerialName("added_from_timeline") val isAddedFromTimeline: Boolean,
    val type: BookmarkType
)
