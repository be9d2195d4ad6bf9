package app.comment

/**
 * The full-screen comment editor dialog (tag "AddTimelineCommentDialogFragment", argument
 * "DRAFT_ITEM"): declared as app.actions2.DraftEditorDialogFragment.
 */
typealias AddTimelineCommentDialogFragment = app.actions2.DraftEditorDialogFragment
