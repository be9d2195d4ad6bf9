package app.home.data

/** The comment screens' name for [app.comments.CommentMediaRequest]. */
typealias MediaCommentsRequest = app.comments.CommentMediaRequest
