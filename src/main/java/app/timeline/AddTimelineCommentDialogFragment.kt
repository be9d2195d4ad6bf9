package app.timeline

/** The comment editor dialog (app.comment.AddTimelineCommentDialogFragment). */
typealias AddTimelineCommentDialogFragment = app.comment.AddTimelineCommentDialogFragment
