/*
 * Wraps a list of playlist comments with a nullable cursor and an optional total read from
 * comment_count.
 */
package home.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PlaylistCommentsWrapperResponse(
    val comments: List<PlaylistCommentsResponse>,
    val cursor: Long?,
    @SerialName("comment_count")
    val commentsCount: Int?,
)
