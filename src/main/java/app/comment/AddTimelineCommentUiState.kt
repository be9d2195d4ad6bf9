package app.comment

/** The timeline comment editor's state (drafts, saved items, the selected draft). */
typealias AddTimelineCommentUiState = app.actions2.TimelineCommentUIState
