package app.data

import home.data.model.CommentItemResponse

/** The comments of one episode read so far, page by page, and the cursor of the next page. */
data class EpisodeCommentsMetadata(
    val limit: Int = 20,
    val cursor: Long? = null,
    val episodeId: String? = null,
    val cachedList: List<CommentItemResponse> = emptyList(),
) {
    /** Adds a page; a page of another episode starts the list again. */
    fun appendPage(cursor: Long?, episodeId: String, comments: List<CommentItemResponse>): EpisodeCommentsMetadata =
        copy(cursor = cursor, episodeId = episodeId,
            cachedList = (if (episodeId == this.episodeId) cachedList else emptyList()) + comments)
}
