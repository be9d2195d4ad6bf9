package app.commentsui

/** The comments header: the comments summary (null draws no header row) and the comments shown below it. */
data class CommentsHeaderState(
    val summary: Any?,
    val comments: List<Any?>,
)
