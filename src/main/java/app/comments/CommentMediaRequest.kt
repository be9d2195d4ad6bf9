package app.comments

/**
 * Request for the comments on one media item: [isPostList] true asks for the next page of the
 * post list, false for the comment feed of the item.
 */
data class CommentMediaRequest(
    val mediaId: String,
    val isPostList: Boolean,
)
