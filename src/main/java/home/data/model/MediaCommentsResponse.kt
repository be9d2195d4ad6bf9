/*
 * Carries decoded comments with their limit, a nullable cursor and comment_count mapped to
 * commentsCount.
 */
package home.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MediaCommentsResponse(
    val comments: List<CommentItemResponse>,
    val limit: Int,
    val cursor: Long?,
    @SerialName("comment_count") val commentsCount: Int?,
)
