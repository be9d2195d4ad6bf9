package app.paging

/** The pagination action that says no further page exists (EpisodeCommentsUIState.paginationAction). */
typealias EmptyState = h7.EmptyState
