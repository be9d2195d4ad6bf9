package comments

/** Options of one comment-page request, read by the source that serves the page. */
interface CommentPageOptions
