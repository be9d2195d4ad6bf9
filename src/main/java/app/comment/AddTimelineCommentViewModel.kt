package app.comment

/** The timeline comment editor's view model. */
typealias AddTimelineCommentViewModel = app.actions2.CommentViewModel
