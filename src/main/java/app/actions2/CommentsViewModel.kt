package app.actions2

/**
 * The comment editor's view model under the name the draft editor dialog and its action
 * references use: [CommentViewModel] ("TimelineCommentViewModel"), whose state is the
 * [TimelineCommentUIState] the dialog's reducers (ActionLambda 26 and 27) update.
 */
typealias CommentsViewModel = CommentViewModel
