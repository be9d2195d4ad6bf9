package app.actions2

/** The state of [CommentsViewModel] (the comment editor's TimelineCommentUIState) under the name its actions cast to. */
typealias CommentsUiState = TimelineCommentUIState
