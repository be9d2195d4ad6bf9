package api.social

import home.data.model.MediaCommentsResponse

/** The comment total of a comments page (its "comment_count"), as the comment readers name it. */
val MediaCommentsResponse.commentCount: Int? get() = commentsCount
