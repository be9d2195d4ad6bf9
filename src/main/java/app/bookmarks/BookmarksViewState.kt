package app.bookmarks

/** The bookmarks screen state under the name the screen's composable body reads it by. */
typealias BookmarksViewState = BookmarksUiState
