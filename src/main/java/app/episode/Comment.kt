package app.episode

/** The comments summary CommentsStateUpdate applies to the comments screen state. */
typealias Comment = app.home.model2.CommentsResponseModel
