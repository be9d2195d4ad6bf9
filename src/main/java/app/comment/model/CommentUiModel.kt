package app.comment.model

/** A comment as the comment lists show it (app.podcast.ui2.CommentUIModel). */
typealias CommentUiModel = app.podcast.ui2.CommentUIModel
