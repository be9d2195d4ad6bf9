package app.home.model2

/** The comments summary of one media item as the comments screen receives it: its id and comment count. */
data class CommentsResponseModel(
    val mediaId: String,
    val commentCount: String,
)
