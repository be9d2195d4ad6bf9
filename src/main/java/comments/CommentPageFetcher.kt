package comments

/** Fetches one page of an episode's comments, starting after cursor (null: the first page). */
interface CommentPageFetcher {
    fun fetchCommentPage(episodeId: String, limit: Int, cursor: Long?, options: CommentPageOptions): Any?
}
