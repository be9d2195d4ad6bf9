/*
 * Pairs the accumulated comment list with the total comment count.
 */
package api.social

data class MediaCommentsResponseWithCount(
    val episodeCommentList: List<EpisodeCommentRequestResponse>,
    val commentsCount: Int,
)
