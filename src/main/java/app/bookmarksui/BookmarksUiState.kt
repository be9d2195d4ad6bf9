package app.bookmarksui

/** The saved episodes screen state (app.bookmarks). */
typealias BookmarksUiState = app.bookmarks.BookmarksUiState
